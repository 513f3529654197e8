/*
 * Shows a list of Iban accounts as bank-styled cards, with the last list position reserved for an
 * add-account row. addAccounts appends the given accounts plus a null marker. getItemViewType
 * calls the last index the add row whatever it holds, and bindCardHolder fills only card rows.
 * Each holder looks up only the views its type needs. Clicks in the add row go to the
 * AccountClickListener given through setOnAccountClickListener.
 */
package ir.mimelin.android.app.ui.financial;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ir.mimelin.android.R;
import ir.mimelin.android.app.model.user.Iban;
import ir.mimelin.android.app.ui.financial.card.BankCardUtils;
import ir.mimelin.android.app.widget.GradientMaskDrawable;
import ir.mimelin.android.app.widget.MaskedEditText;

import java.util.ArrayList;

public class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.BankAccountViewHolder> {

  private String tag = BankAccountAdapter.class.getSimpleName();
  private Context context;
  private ArrayList<Iban> accounts;

  /**
   * Used both when inflating (onCreateViewHolder) and when binding (bindCardHolder). Any value
   * other than VIEW_TYPE_CARD gets the add-row layout.
   */
  public static int VIEW_TYPE_CARD = 1;
  public static int VIEW_TYPE_ADD = 2;

  /**
   * Must be set before an add-row click, since onClick calls it without a null check.
   */
  AccountClickListener listener;

  public BankAccountAdapter(Context context, ArrayList<Iban> accounts) {
    this.context = context;
    this.accounts = accounts;
  }


  @Override
  public BankAccountAdapter.BankAccountViewHolder onCreateViewHolder(ViewGroup viewGroup, int layoutType) {
    return inflateViewHolder(viewGroup, layoutType);
  }

  @Override
  public void onBindViewHolder(BankAccountViewHolder holder, int position) {
    bindCardHolder(holder, position);
  }


  public BankAccountViewHolder inflateViewHolder(ViewGroup parent, int layoutType) {
    View v;

    if (layoutType == VIEW_TYPE_CARD) {
      v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bank_acount, parent, false);
    } else {
      v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_bank_account, parent, false);
    }

    return new BankAccountViewHolder(v, layoutType);
  }

  public void bindCardHolder(BankAccountViewHolder holder, int position) {
    if (getItemViewType(position) == VIEW_TYPE_CARD) {
      // Drops the first two characters before masking, so the stored string needs at least two
      // characters. For example, "AB1234" shows as "1234".
      holder.cardNumberView.setMaskedText(accounts.get(position).getIban().substring(2));
      holder.bankNameView.setText(accounts.get(position).getLocalizedBankName());
      holder.nameView.setText(accounts.get(position).getFullName());
      holder.cardNumberView.setTextColor(BankCardUtils.getBankNumberColor(accounts.get(position).getBank()));
      holder.bankNameView.setTextColor(BankCardUtils.getBankTextColor(accounts.get(position).getBank()));
      holder.cardNumberView.setTextColor(BankCardUtils.getBankNumberColor(accounts.get(position).getBank()));
      holder.nameView.setTextColor(BankCardUtils.getBankTextColor(accounts.get(position).getBank()));
      holder.containerView.setBackground(new GradientMaskDrawable(context, new int[]{
          BankCardUtils.getBankGradientStart(accounts.get(position).getBank()),
          BankCardUtils.getBankGradientEnd(accounts.get(position).getBank())
      }, 270));
      // If the logo resource cannot be loaded, the logo is cleared and the stack trace printed,
      // and the rest of the row still shows.
      try {
        holder.logoView.setImageDrawable(context.getResources()
            .getDrawable(BankCardUtils.getBankLogoRes(accounts.get(position).getBank())));
      } catch (Exception e) {
        holder.logoView.setImageDrawable(null);
        e.printStackTrace();
      }
    }
  }


  class BankAccountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView whatIsShebaText;
    Button addShebaButton;
    MaskedEditText cardNumberView;
    TextView numberHeaderView;
    TextView nameView;
    TextView bankNameView;
    ImageView logoView;
    ConstraintLayout containerView;


    BankAccountViewHolder(View itemView, int type) {
      super(itemView);
      if (type == VIEW_TYPE_CARD) {
        this.cardNumberView = itemView.findViewById(R.id.et_number);
        // Disabled so the masked number is display-only.
        this.cardNumberView.setEnabled(false);
        this.numberHeaderView = itemView.findViewById(R.id.tv_number_header);
        this.nameView = itemView.findViewById(R.id.tv_name);
        this.bankNameView = itemView.findViewById(R.id.tv_bank_name);
        this.logoView = itemView.findViewById(R.id.iv_logo);
        this.containerView = itemView.findViewById(R.id.container);
      } else {
        this.addShebaButton = itemView.findViewById(R.id.btn_add_shaba);
        this.whatIsShebaText = itemView.findViewById(R.id.tv_what_is_sheba);

        whatIsShebaText.setOnClickListener(this);
        addShebaButton.setOnClickListener(this);

      }

    }

    @Override
    public void onClick(View view) {


      // The add button and the help text both use this holder as their click listener, so the view
      // id decides which callback runs.
      if (view.getId() == R.id.btn_add_shaba) {
        listener.onAddShebaClick();
      }
      if (view.getId() == R.id.tv_what_is_sheba) {
        listener.onWhatIsShebaClick();
      }
    }
  }

  @Override
  public int getItemCount() {
    // Includes the null marker that addAccounts appends.
    return accounts.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Example: three accounts plus the marker give size 4, so position 3 is the add row. An empty
    // list yields -1, which matches no position.
    if (position == accounts.size() - 1) {
      return VIEW_TYPE_ADD;
    }
    return VIEW_TYPE_CARD;
  }


  public void updateAccount(Iban iban, int position) {
    // Sends a payload change for the position, then also a full-data refresh.
    accounts.set(position, iban);
    notifyItemChanged(position, iban);
    notifyDataSetChanged();
  }

  public void removeAccount(int position) {
    accounts.remove(position);
    notifyItemRemoved(position);
  }

  public void addAccount(Iban iban) {
    // Inserting at index 0 keeps the trailing marker in the last position.
    accounts.add(0, iban);
    notifyItemInserted(0);
  }

  public void addAccounts(ArrayList<Iban> accounts) {
    this.accounts.addAll(accounts);
    // Each call appends one null marker after the new accounts.
    this.accounts.add(null);
    notifyDataSetChanged();
  }

  public void clearAccounts() {
    // No change notification is sent here.
    accounts.clear();
  }

  public Iban getAccount(int position) {
    // Returns null at the add-row position, since that slot holds the marker.
    return accounts.get(position);
  }

  public void setOnAccountClickListener(AccountClickListener listener) {
    this.listener = listener;
  }


  public interface AccountClickListener {
    void onAddShebaClick();

    void onWhatIsShebaClick();
  }


}
