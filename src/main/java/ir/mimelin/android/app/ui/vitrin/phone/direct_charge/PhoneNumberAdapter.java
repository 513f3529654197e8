/*
 * Backs the phone number auto-complete with UserNumber entries and draws each row as one of two
 * kinds. A row is either an add-new-number entry or a number with its name, with the typed text
 * highlighted. The constructor keeps a snapshot of the starting list in sourceItems, which every
 * filter pass searches, while items (the list handed to ArrayAdapter) is cleared and refilled by
 * publishResults and read by getView. filterMode chooses both the filter that getFilter returns
 * and the text, number or name, that getView highlights. Each filter stores the typed text in
 * filterText for getView to use.
 */
package ir.mimelin.android.app.ui.vitrin.phone.direct_charge;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import ir.mimelin.android.R;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.utils.PhoneUtils;

import java.util.ArrayList;

public class PhoneNumberAdapter extends ArrayAdapter<UserNumber> {
    public static int MODE_NUMBER = 102;
    public static int MODE_NAME = 103;
    private int layoutResId;
    private Context context;
    /**
     * The same list passed to super, so ArrayAdapter's clear and add change it and getView sees
     * the filtered rows.
     */
    private ArrayList<UserNumber> items;
    private ArrayList<UserNumber> sourceItems, filteredItems;
    /**
     * Starts empty, so before any filtering indexOf returns 0 and getView sets a zero-length span
     * that colors nothing.
     */
    private String filterText = "";
    private int filterMode = MODE_NUMBER;

    public PhoneNumberAdapter(Context context, int layoutResId, ArrayList<UserNumber> items) {
        super(context, layoutResId, items);
        this.items = items;
        // A shallow copy: filtering keeps searching this fixed set even after items is cleared,
        // but the UserNumber objects are shared, so a change to an entry shows in both lists.
        this.sourceItems = (ArrayList<UserNumber>) items.clone();
        this.filteredItems = new ArrayList<>();
        this.layoutResId = layoutResId;
        this.context = context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        // A new row is inflated, without a parent, only when there is no recycled view to reuse.
        if (view == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(layoutResId, null);
        }

        TextView tvPhone = view.findViewById(R.id.tv_phone);
        TextView tvName = view.findViewById(R.id.tv_name);
        ImageView iv = view.findViewById(R.id.iv);
        UserNumber userNumber = items.get(position);


        if (userNumber != null) {
            // Entry that offers adding a new number
            if (userNumber.getLevel() == UserNumber.DEFAULT_LIMIT) {
                tvPhone.setVisibility(View.GONE);
                tvName.setText(context.getString(R.string.add_new_number));
                iv.setImageResource(R.drawable.icn_plus_w18);
            } else {
                tvPhone.setVisibility(View.VISIBLE);
                iv.setImageResource(R.drawable.icn_simcard_w32);

                SpannableString finalPhone = null;
                if (getMode() == MODE_NUMBER) {
                    finalPhone = new SpannableString(userNumber.getNumber());
                } else {
                    finalPhone = new SpannableString(userNumber.getName());
                }

                // Finds where the typed text sits in the shown string. For example, number
                // 09121234567 with filterText 1234 gives start 4 and end 8, so characters 4 to 7
                // are colored. Name mode compares lowercased copies so the highlight ignores case,
                // and -1 means no match and no span.
                int startPosition = 0;
                if (getMode() == MODE_NUMBER) {
                    startPosition = userNumber.getNumber().indexOf(filterText);
                } else {
                    startPosition = userNumber.getName().toLowerCase().indexOf(filterText.toLowerCase());
                }
                int endPosition = startPosition + filterText.length();

                if (startPosition != -1) {
                    // The context must be a BaseActivity to supply the accent color; this cast
                    // runs only when there is a match to color.
                    finalPhone.setSpan(new ForegroundColorSpan(((BaseActivity) context).getAccentColor()), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // In name mode the number is shown plain and the highlighted text goes on the name
                // line; in number mode it is the other way round.
                if (tvPhone != null) {
                    if (getMode() == MODE_NUMBER) {
                        tvPhone.setText(finalPhone);
                    } else {
                        tvPhone.setText(userNumber.getNumber());
                    }
                }


                if (tvName != null) {
                    // An empty name hides the name line instead of leaving it blank.
                    if (!userNumber.getName().equals("")) {
                        tvName.setVisibility(View.VISIBLE);
                        if (getMode() == MODE_NAME) {
                            tvName.setText(finalPhone);
                        } else {
                            tvName.setText(userNumber.getName());
                        }
                    } else
                        tvName.setVisibility(View.GONE);
                }
            }
        }

        return view;
    }

    @Override
    public Filter getFilter() {
        // Chosen on each call, so a mode change takes effect the next time the filter is
        // requested.
        return (getMode() == MODE_NUMBER) ? numberFilter : nameFilter;
    }

    public int getMode() {
        return filterMode;
    }

    public void setMode(int mode) {
        this.filterMode = mode;
    }

    /**
     * Matches by phone number. As Filter arranges, performFiltering runs off the main thread and
     * publishResults runs on it.
     */
    Filter numberFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Returns the number, so picking a suggestion puts the number into the text field.
            return toNumber(resultValue);
        }

        public String toNumber(Object value) {
            return ((UserNumber) value).getNumber();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults;
            if (constraint != null) {

                // Spaces are stripped so that typed groups like "0912 123" still match, and digits
                // are converted as the numbers are. getView reads filterText to highlight the match.
                PhoneNumberAdapter.this.filterText = PhoneUtils.normalize(constraint.toString().replace(" ", ""));

                // A new list each pass, so a later pass never changes one still being published.
                filteredItems = new ArrayList<>();

                for (UserNumber ob : sourceItems) {
                    // Normalizes each stored number in place before comparing, so the match and
                    // the later highlight in getView both work on the same normalized digits.
                    ob.setNumber(PhoneUtils.normalize(ob.getNumber()));
                    if (ob.getNumber().toLowerCase().contains(PhoneUtils.normalize(constraint.toString().replace(" ", "").toLowerCase())))
                        filteredItems.add(ob);

                    // Stops once five entries match: the check follows the add, so the fifth match
                    // brings the size to 5 and ends the loop.
                    if (filteredItems.size() > 4)
                        break;
                }

                filterResults = new FilterResults();
                filterResults.values = filteredItems;
                filterResults.count = filteredItems.size();
                return filterResults;
            }
            // A null constraint yields an empty result with count 0, which publishResults ignores.
            return new FilterResults();
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            ArrayList<UserNumber> filteredItems = (ArrayList<UserNumber>) results.values;
            // Only a non-empty result replaces the rows; when nothing matches, the rows from the
            // previous pass stay shown.
            if (results != null && results.count > 0) {
                clear();
                for (UserNumber c : filteredItems) {
                    add(c);
                }
                notifyDataSetChanged();
            }
        }
    };


    /**
     * Matches by name, ignoring case, with the same five-entry cap and the same publishing as
     * numberFilter, but leaves the stored entries unchanged.
     */
    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Returns the name, so picking a suggestion fills the text field with the contact's
            // name rather than the number.
            return toName(resultValue);
        }

        public String toName(Object value) {
            return ((UserNumber) value).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults;
            if (constraint != null) {

                // Kept as typed; getView lowercases both sides before searching, so case still
                // does not matter for the highlight.
                filterText = constraint.toString();

                // A new list each pass, so a later pass never changes one still being published.
                filteredItems = new ArrayList<>();

                for (UserNumber ob : sourceItems) {
                    if (ob.getName().toLowerCase().contains(constraint.toString().toLowerCase()))
                        filteredItems.add(ob);
                    if (filteredItems.size() > 4)
                        break;
                }

                filterResults = new FilterResults();
                filterResults.values = filteredItems;
                filterResults.count = filteredItems.size();
                return filterResults;
            }
            return new FilterResults();
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            ArrayList<UserNumber> filteredItems = (ArrayList<UserNumber>) results.values;
            if (results != null && results.count > 0) {
                clear();
                for (UserNumber c : filteredItems) {
                    add(c);
                }
                notifyDataSetChanged();
            }
        }
    };
}
