package ir.mimelin.android.app.ui.setting.numbers;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.mimelin.android.R;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.utils.PhoneUtils;

import java.util.ArrayList;

/**
 * One row_saved_number row per saved number: name, number, and edit and delete buttons.
 */
public class SavedNumbersAdapter extends RecyclerView.Adapter<SavedNumbersAdapter.NumberViewHolder> {

    public interface OnNumberActionListener {
        void onEditClick(UserNumber number, int position);

        void onDeleteClick(UserNumber number, int position);
    }

    private ArrayList<UserNumber> numbers = new ArrayList<>();
    private OnNumberActionListener listener;

    public SavedNumbersAdapter(Context context) {
    }

    public void setListener(OnNumberActionListener listener) {
        this.listener = listener;
    }

    @Override
    public NumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_saved_number, parent, false);
        return new NumberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NumberViewHolder holder, int position) {
        UserNumber number = numbers.get(position);
        holder.tvName.setText(number.getName());
        holder.tvPhone.setText(PhoneUtils.formatPhoneNumber(number.getNumber()));
        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                if (listener != null && current != RecyclerView.NO_POSITION) {
                    listener.onEditClick(numbers.get(current), current);
                }
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                if (listener != null && current != RecyclerView.NO_POSITION) {
                    listener.onDeleteClick(numbers.get(current), current);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    public void setNumbers(ArrayList<UserNumber> newNumbers) {
        numbers.clear();
        numbers.addAll(newNumbers);
        notifyDataSetChanged();
    }

    public void removeNumber(int position) {
        numbers.remove(position);
        notifyItemRemoved(position);
    }

    class NumberViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvPhone;
        ImageView ivEdit, ivDelete;

        NumberViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            ivEdit = itemView.findViewById(R.id.iv_edit);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
