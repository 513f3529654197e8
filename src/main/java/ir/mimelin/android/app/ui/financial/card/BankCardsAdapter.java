/*
 * Shows saved bank cards in a RecyclerView, with one row_bank_card row per BankInfo in an
 * in-memory list. Binding reads the card at the row's position and styles it through
 * BankCardUtils, using the card's issuer as the key for colors, the gradient background, the
 * Persian bank name and the logo. The fragment changes the list through clearCards/addCards,
 * addCard and removeCard. All of these except clearCards send the matching RecyclerView change
 * notification.
 */
package ir.mimelin.android.app.ui.financial.card;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.mimelin.android.R;
import ir.mimelin.android.app.quickaccess.BankInfo;
import ir.mimelin.android.app.widget.GradientMaskDrawable;
import ir.mimelin.android.app.widget.MaskedEditText;

import java.util.ArrayList;

public class BankCardsAdapter extends RecyclerView.Adapter {
    public static int VIEW_TYPE_CARD = 1;
    public static int VIEW_TYPE_ADD = 2;

    private String tag = BankCardsAdapter.class.getSimpleName();
    private ArrayList<BankInfo> cards = new ArrayList<>();
    private Context context;

    public BankCardsAdapter(Context context) {
        this.context = context;
    }

    /**
     * The cast holds because onCreateViewHolder always returns a CardViewHolder, whatever the
     * viewType.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder cardViewHolder =
                (CardViewHolder) holder;
        bindCardViewHolder(cardViewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateCardViewHolder(parent, viewType);
    }

    public CardViewHolder inflateCardViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bank_card, parent, false);
        return new CardViewHolder(view, viewType);
    }

    /**
     * Every BankCardUtils call here reloads resource arrays. A card whose issuer is not in
     * bank_list_en gets the fallback colors and an empty bank name.
     */
    public void bindCardViewHolder(CardViewHolder holder, int position) {
        holder.numberInput.setMaskedText(cards.get(position).getCardNumber());
        holder.expireInput.setMaskedText(cards.get(position).getExpiry());

        holder.bankNameText.setText(BankCardUtils.getBankNameFa(cards.get(position).getIssuer()));
        holder.nameText.setText(cards.get(position).getHolder());

        holder.numberInput.setTextColor(BankCardUtils.getBankNumberColor(cards.get(position).getIssuer()));
        holder.bankNameText.setTextColor(BankCardUtils.getBankTextColor(cards.get(position).getIssuer()));
        holder.numberInput.setTextColor(BankCardUtils.getBankNumberColor(cards.get(position).getIssuer()));
        holder.expireInput.setTextColor(BankCardUtils.getBankTextColor(cards.get(position).getIssuer()));
        holder.expireText.setTextColor(BankCardUtils.getBankTextColor(cards.get(position).getIssuer()));
        holder.nameText.setTextColor(BankCardUtils.getBankTextColor(cards.get(position).getIssuer()));
        // The background is a gradient built from the issuer's start and end colors, with 270
        // passed to GradientMaskDrawable.
        holder.container.setBackground(new GradientMaskDrawable(context, new int[]{BankCardUtils.getBankGradientStart(cards.get(position).getIssuer()), BankCardUtils.getBankGradientEnd(cards.get(position).getIssuer())}, 270));


        // The CVV2 label is only shown when the card has one stored
        if (!cards.get(position).getExtra().equals("")) {
            holder.cvvText.setVisibility(View.VISIBLE);
            holder.cvvText.setText(context.getString(R.string.cvv2_value, cards.get(position).getExtra()));
            holder.cvvText.setTextColor(BankCardUtils.getBankTextColor(cards.get(position).getIssuer()));
        } else {
            holder.cvvText.setVisibility(View.INVISIBLE);
        }
        // getBankLogoRes returns 0 for an unknown bank, and getDrawable(0) throws, so the logo is
        // cleared instead.
        try {
            holder.logoImage.setImageDrawable(context.getResources().getDrawable(BankCardUtils.getBankLogoRes(cards.get(position).getIssuer())));
        } catch (Exception e) {
            holder.logoImage.setImageDrawable(null);
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_CARD;
    }


    /**
     * position must be a valid index. notifyItemRemoved lets the item animator animate just that
     * row.
     */
    public void removeCard(int position) {
        cards.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * New cards go to the top, so the insertion is notified at index 0.
     */
    public void addCard(BankInfo card) {
        cards.add(0, card);
        notifyItemInserted(0);
    }

    public void addCards(ArrayList<BankInfo> card) {
        cards.addAll(card);
        notifyDataSetChanged();
    }

    /**
     * Sends no notification. BankCardsFragment.showCards calls addCards right after, and its
     * notifyDataSetChanged redraws the whole list.
     */
    public void clearCards() {
        cards.clear();
    }

    public BankInfo getCard(int position) {
        return cards.get(position);
    }

    /**
     * Holds the row's views. The card number and expiry fields are disabled in the constructor so
     * they only display the masked values, and the number header is hidden.
     */
    class CardViewHolder extends RecyclerView.ViewHolder {
        MaskedEditText numberInput;
        MaskedEditText expireInput;
        TextView nameText, expireText, bankNameText,numberHeader,cvvText;
        ConstraintLayout container;
        ImageView logoImage;

        CardViewHolder(View itemView, int viewType) {
            super(itemView);
            numberInput = itemView.findViewById(R.id.et_number);
            expireInput = itemView.findViewById(R.id.et_expire);
            numberInput.setEnabled(false);
            expireInput.setEnabled(false);
            numberHeader = itemView.findViewById(R.id.tv_number_header);
            cvvText = itemView.findViewById(R.id.tv_cvv);
            numberHeader.setVisibility(View.GONE);
            nameText = itemView.findViewById(R.id.tv_name);
            expireText = itemView.findViewById(R.id.tv_expire);
            bankNameText = itemView.findViewById(R.id.tv_bank_name);
            logoImage = itemView.findViewById(R.id.iv_logo);
            container = itemView.findViewById(R.id.container);
        }
    }
}
