/*
 * An EditText whose text stays shaped by a mask. Placeholder characters in the mask mark slots the
 * user fills, and every other mask character is a fixed literal. initialize reads the attributes,
 * finds the slot positions and installs MaskedInputFilter. From then on each edit passes through
 * that filter, which overwrites slots instead of inserting, refills deleted slots, restores
 * deleted literals and moves the cursor between slots. getUnmaskedText reads only the slot
 * characters back out, optionally rearranged by a format template. The view registers itself as
 * its own focus and touch listener and forwards focus events to a listener set from outside.
 */
package ir.mimelin.android.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatDrawableManager;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ir.mimelin.android.R;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MaskedEditText extends AppCompatEditText implements View.OnFocusChangeListener, View.OnTouchListener {
    private Drawable icon;
    /**
     * The mask with every placeholder replaced by the separator. It becomes the initial text and
     * supplies the extra characters the digits key listener accepts.
     */
    private String maskedText;
    /**
     * Positions of the first and last slot. The cursor goes to firstIndex on focus, and forward
     * seeks stop at lastIndex.
     */
    private Integer firstIndex = 0;
    private Integer lastIndex = 0;
    private String mask;
    /**
     * separator fills the slots of the initial text, while emptyChar fills a slot whose character
     * is deleted; both default to a space.
     */
    private String separator;
    private String emptyChar;
    private String maskChar;
    private String format;
    private boolean required;
    /**
     * Ascending indices of the placeholder characters in the mask; for example, mask ##/## with
     * placeholder # gives 0, 1, 3, 4.
     */
    private ArrayList<Integer> maskIndices = new ArrayList<>();
    private View.OnFocusChangeListener focusListener;
    private MaskedInputFilter inputFilter;
    private OnUnmaskedTextChangedListener iconCallback;
    private Context context;
    private OnMaskIconClickListener maskIconCallback;

    /**
     * Stores the caller's listener instead of registering it, since the view itself is the
     * registered focus listener and onFocusChange forwards events to this one.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener focusListener) {
        this.focusListener = focusListener;
    }

    public MaskedEditText(final Context context) {
        super(context);
        this.initialize(context, "", "", null, null, null,
                null, null);
    }

    public MaskedEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.initAttributes(context, attrs);
    }

    public MaskedEditText(final Context context,
                          final AttributeSet attrs,
                          final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initAttributes(context, attrs);
    }

    /**
     * An iconId of -1 means no icon. Because mask and symbol are passed in here, readAttributes
     * skips the mask attributes and keeps these values.
     */
    private MaskedEditText(final Context context,
                           final String mask,
                           final String symbol,
                           final String format,
                           final int iconId,
                           final OnUnmaskedTextChangedListener callback) {
        super(context);

        Drawable iconDrawable = null;
        if (iconId != -1) {
            iconDrawable = this.getResources().getDrawable(iconId);
        }
        this.initialize(context, mask, symbol, null, format,
                iconDrawable, null, callback);
    }

    private void initAttributes(final Context context, final AttributeSet attrs) {
        this.initialize(context, "", "", attrs, null,
                null, null, null);
    }

    /**
     * Values are stored before readAttributes runs, and initViews runs last. This order lets the
     * attributes fill mask, symbol and icon, and lets initViews see the final icon.
     */
    private void initialize(final Context context,
                            final String mask,
                            final String symbol,
                            final AttributeSet attrs,
                            final String format,
                            final Drawable iconDrawable,
                            final OnMaskIconClickListener maskCallback,
                            final OnUnmaskedTextChangedListener callback) {
        this.context = context;
        this.mask = mask;
        this.maskChar = symbol;
        this.icon = iconDrawable;
        this.maskIconCallback = maskCallback;
        this.iconCallback = callback;
        this.format = format;

        this.readAttributes(context, attrs);
        this.initViews();

        this.setLongClickable(false);
        this.setSingleLine(true);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);

    }

    @SuppressLint("RestrictedApi")
    private void readAttributes(final Context context, final AttributeSet attrs) {
        // attributes are read by their index in the MaskedEditText styleable
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MaskedEditText, 0, 0);

        // Mask, placeholder and icon come from attributes only when neither mask nor placeholder
        // was passed in. The icon is tinted with maskIconColor, or with the current hint color
        // when that attribute is absent.
        if (TextUtils.isEmpty(this.mask) && TextUtils.isEmpty(this.maskChar)) {
            this.maskChar = typedArray.getString(R.styleable.MaskedEditText_notMaskedSymbol);
            this.mask = typedArray.getString(R.styleable.MaskedEditText_mask);

            final int iconId = typedArray.getResourceId(R.styleable.MaskedEditText_maskIcon, 0);
            if (iconId > 0) {
                final Drawable tempIcon = AppCompatDrawableManager.get().getDrawable(context, iconId);
                if (tempIcon != null) {
                    final Drawable wrappedIcon = DrawableCompat.wrap(tempIcon);
                    DrawableCompat.setTint(wrappedIcon, typedArray.getColor(R.styleable.MaskedEditText_maskIconColor, this.getCurrentHintTextColor()));
                    this.icon = wrappedIcon;
                }
            }

        }

        // Masking is switched on only when both mask and placeholder are non-empty; otherwise no
        // filter is installed and the text is free. A format passed in wins over the attribute,
        // and when neither is present the format becomes empty.
        if (!TextUtils.isEmpty(this.mask) && !TextUtils.isEmpty(this.maskChar)) {
            this.emptyChar = typedArray.getString(R.styleable.MaskedEditText_deleteChar);
            if (this.emptyChar == null) {
                this.emptyChar = " ";
            }

            this.separator = typedArray.getString(R.styleable.MaskedEditText_replacementChar);
            if (this.separator == null) {
                this.separator = " ";
            }

            final String f = typedArray.getString(R.styleable.MaskedEditText_format);
            if (f == null && this.format == null) {
                this.format = "";
            } else if (!TextUtils.isEmpty(f) && this.format == null) {
                this.format = f;
            }

            this.indexMaskChars(this.mask, this.maskChar);

            this.maskedText = this.mask.replace(this.maskChar, this.separator);
            // The initial masked text is set before the filter is installed, so the filter does
            // not reshape it.
            this.setText(this.maskedText, BufferType.NORMAL);
            this.inputFilter = new MaskedInputFilter();
            this.setFilters(new InputFilter[]{this.inputFilter});
        }

        // A missing inputType attribute reads as -1, which setInputType replaces with its default.
        this.setInputType(typedArray.getInteger(R.styleable.MaskedEditText_android_inputType, -1));
        typedArray.recycle();
    }

    private void initViews() {
        if (this.icon != null) {
            // The icon is sized as a square of its intrinsic height and placed in the right
            // compound drawable position, keeping the other three drawables.
            this.icon.setBounds(
                    0,
                    0,
                    this.icon.getIntrinsicHeight(),
                    this.icon.getIntrinsicHeight()
            );
            final Drawable[] compoundDrawables = this.getCompoundDrawables();
            this.setCompoundDrawables(
                    compoundDrawables[0],
                    compoundDrawables[1],
                    this.icon,
                    compoundDrawables[3]
            );
        }
        // super is used because this class's own setOnFocusChangeListener and setOnTouchListener
        // register nothing.
        super.setOnFocusChangeListener(this);
        super.setOnTouchListener(this);
    }

    /**
     * Only the first character of maskChar is matched. The mask must contain at least one
     * placeholder, otherwise get(0) throws IndexOutOfBoundsException.
     */
    private void indexMaskChars(final String mask, final String maskChar) {
        final char[] maskCharArray = mask.toCharArray();
        final char placeholderChar = maskChar.charAt(0);

        for (int i = 0; i < mask.length(); i++) {
            if (maskCharArray[i] == placeholderChar) {
                this.maskIndices.add(i);
            }
        }

        this.firstIndex = this.maskIndices.get(0);
        this.lastIndex = this.maskIndices.get(this.maskIndices.size() - 1);
    }

    /**
     * Collects each distinct non-digit character of maskedText once, then appends the separator.
     * For maskedText '  /  ' with a space separator this gives ' /' plus ' ', that is ' / '. The
     * result is empty while maskedText is null or empty.
     */
    private String getSymbolExceptions() {
        String exceptions = "";
        if (!TextUtils.isEmpty(this.maskedText)) {
            final StringBuilder exceptionsBuilder = new StringBuilder();
            for (char c : this.maskedText.toCharArray()) {
                if (!Character.isDigit(c)) {
                    if (exceptionsBuilder.indexOf(String.valueOf(c)) == -1) {
                        exceptionsBuilder.append(c);
                    }
                }
            }
            exceptionsBuilder.append(this.separator);
            exceptions = exceptionsBuilder.toString();
        }

        return exceptions;
    }


    @Override
    public void setInputType(final int type) {
        // -1 becomes no-suggestions combined with the password variation flag. Only an exact match
        // with one of the four values below swaps in a digits key listener, which accepts digits,
        // the dot and the mask's own symbols. A combined value such as TYPE_CLASS_NUMBER |
        // TYPE_NUMBER_FLAG_DECIMAL goes to super.setInputType instead.
        int typeVal = type;
        if (typeVal == -1) {
            typeVal = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }

        if (typeVal == InputType.TYPE_CLASS_NUMBER
                || typeVal == InputType.TYPE_NUMBER_FLAG_DECIMAL
                || typeVal == InputType.TYPE_NUMBER_FLAG_SIGNED
                || typeVal == InputType.TYPE_CLASS_PHONE) {
            this.setKeyListener(DigitsKeyListener.getInstance("0123456789." + this.getSymbolExceptions()));
        } else {
            super.setInputType(typeVal);
        }
    }

    /**
     * Without a mask, returns the whole text trimmed. With a mask, picks the character at each
     * slot index that lies inside the text, so mask ##/## and text 12/34 give 1234. That string is
     * then trimmed or, when a format is set, rearranged by applyFormat; format [3][4][1][2] turns
     * 1234 into 3412.
     */
    public String getUnmaskedText() {
        final Editable text = super.getText();
        String unmaskedText;

        if (this.mask == null || this.mask.isEmpty()) {
            unmaskedText = text.toString().trim();
        } else {

            final Editable unmasked = new SpannableStringBuilder();

            for (Integer index : this.maskIndices) {
                if (text != null && index < text.length()) {
                    unmasked.append(text.charAt(index));
                }
            }

            if (this.format == null || this.format.isEmpty()) {
                unmaskedText = unmasked.toString().trim();
            } else {
                unmaskedText = this.applyFormat(unmasked.toString(), this.format);
            }
        }

        return unmaskedText;
    }

    /**
     * Pads the given characters with emptyChar, or cuts them, to the slot count. It then inserts
     * each mask literal at its own index in ascending order, so earlier inserts shift later ones
     * into place. With mask ##/## and a space emptyChar, input 123 becomes '123 ' and then '12/3
     * '. The updating flag lets the filter pass this text through untouched; inputFilter must
     * already exist, which means masking was set up.
     */
    public void setMaskedText(String textVal) {
        if (textVal != null) {
            final StringBuilder unmaskedTextBuilder = new StringBuilder(textVal);

            if (unmaskedTextBuilder.length() < this.maskIndices.size()) {
                while (unmaskedTextBuilder.length() < this.maskIndices.size()) {
                    unmaskedTextBuilder.append(this.emptyChar);
                }
            } else if (unmaskedTextBuilder.length() > this.maskIndices.size()) {
                unmaskedTextBuilder.replace(this.maskIndices.size(), unmaskedTextBuilder.length(), "");
            }

            final StringBuilder maskedTextBuilder = new StringBuilder(unmaskedTextBuilder);
            if (this.getText() != null) {
                for (int i = 0; i < this.mask.length(); i++) {
                    if (!this.maskIndices.contains(i)) {
                        maskedTextBuilder.insert(i, String.valueOf(this.mask.charAt(i)));
                    }
                }

                this.inputFilter.setUpdating(true);
                this.setText(maskedTextBuilder.toString());
                this.inputFilter.setUpdating(false);
            }
        }
    }

    /**
     * Each [n] in the format is replaced by the n-th unmasked character, and literal text before
     * each placeholder is copied along. quoteReplacement keeps a $ or backslash in the character
     * from being read as a group reference.
     */
    private String applyFormat(final String unmasked, String format) {
        final Pattern pattern = Pattern.compile("(\\[[\\d]+])");
        final Matcher matcher = pattern.matcher(format);
        final StringBuffer formattedText = new StringBuffer();

        while (matcher.find()) {
            matcher.appendReplacement(formattedText, Matcher.quoteReplacement(this.resolvePlaceholder(unmasked, matcher.group())));
        }
        return formattedText.toString();
    }

    /**
     * Positions are 1-based, so [1] is the first unmasked character. [0], or a position past the
     * unmasked length, throws ArrayIndexOutOfBoundsException.
     */
    private String resolvePlaceholder(final String unmasked, final String placeholder) {
        int position = Integer.valueOf(placeholder.replace("[", "").replace("]", ""));
        final char[] unmaskedTextArray = unmasked.toCharArray();

        return String.valueOf(unmaskedTextArray[position - 1]);
    }

    /**
     * @param format format for unmasked text
     */
    @Deprecated
    public void setFormat(String format) {
        this.format = format;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * @param mask mask for masked text
     */
    @Deprecated
    public void setMask(String mask) {
        this.mask = mask;
    }

    @Override
    public void setOnTouchListener(final OnTouchListener onTouchListener) {
        // disallow to set onTouchListener
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        if (this.focusListener != null) {
            this.focusListener.onFocusChange(v, hasFocus);
        }
        // On gaining focus the cursor is moved to the first slot, after the outside listener has
        // been told.
        if (hasFocus) {
            this.setSelection(this.firstIndex);
            this.requestFocus();
        }
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        boolean returnValue = false;

        final int xPos = (int) event.getX();
        // A touch counts as on the icon when its x lies within the icon's width just inside the
        // right padding. Such touches are always consumed. The callbacks fire on ACTION_UP only,
        // and the text listener receives the current unmasked text.
        if (this.icon != null && this.icon.isVisible()
                && xPos > (this.getWidth() - this.getPaddingRight() - this.icon.getIntrinsicWidth())) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (this.maskIconCallback != null) {
                    this.maskIconCallback.onIconClick();
                }

                if (this.iconCallback != null) {
                    final String unmaskedText = this.getUnmaskedText();
                    this.iconCallback.onUnmaskedTextChanged(unmaskedText);
                }
            }
            returnValue = true;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_DOWN) {
            final String unmaskedText = this.getUnmaskedText();
            if (TextUtils.isEmpty(unmaskedText)) {
                this.setSelection(this.firstIndex);
                this.requestFocus();

                final InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm == null) {
                    returnValue = false;
                } else {
                    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
                    returnValue = true;
                }
            }
        }

        return returnValue;
    }

    @Deprecated
    public void setMaskIconCallback(final OnMaskIconClickListener callback) {
        this.maskIconCallback = callback;
    }

    public void setIconCallback(final OnUnmaskedTextChangedListener iconCallback) {
        this.iconCallback = iconCallback;
    }

    /**
     * Removes every occurrence of the separator from the unmasked text. When masking is off there is
     * no separator and the unmasked text is returned as it is.
     */
    public String getCleanText() {
        String unmaskedText = getUnmaskedText();
        return separator == null ? unmaskedText : unmaskedText.replace(separator, "");
    }

    /**
     * Reshapes each edit so the text keeps the mask's length and literals. updating lets
     * setMaskedText write text through unchanged. ignoreChanges is false only around the filter's
     * own one-character deletions, so the nested call for that deletion is not refilled with
     * placeholders.
     */
    private class MaskedInputFilter implements InputFilter {
        private boolean ignoreChanges = true;
        private boolean updating = false;

        @Override
        public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int destStart, final int destEnd) {
            CharSequence result = source;

            // A SpannableStringBuilder source passes through unchanged, and so does any source
            // while updating is set.
            if (!this.updating && !(source instanceof SpannableStringBuilder)) {
                final StringBuilder sourceTextBuilder = new StringBuilder();
                // Records, for each replaced position and the one after it, whether that position
                // is a slot. Only the first flag decides how typed characters are handled; the
                // others drive the deletion refill.
                boolean[] overrideFlipFlop = new boolean[destEnd - destStart + 1];
                for (int destIndex = 0; destIndex <= destEnd - destStart; destIndex++) {
                    boolean override = this.isMaskSlot(destStart + destIndex);
                    overrideFlipFlop[destIndex] = override;
                }

                for (int sourceIndex = start; sourceIndex < end; sourceIndex++) {
                    char c = source.charAt(sourceIndex);

                    // not digit - attempt to delete
                    if (overrideFlipFlop[0]) {
                        this.ignoreChanges = false;
                        MaskedEditText.this.getText().replace(destStart, destStart + 1, "");
                        this.ignoreChanges = true;

                        sourceTextBuilder.append(c);

                        int masterShift = (this.isMaskSlot(destStart + 1) ? destStart : destStart + 1);

                        this.seekForward(masterShift);
                    } else if (destStart != MaskedEditText.this.mask.length()) {
                        // digit - attempt to insert
                        int masterShift = (this.isMaskSlot(destStart) ? destStart : destStart + 1);

                        masterShift = this.seekForward(masterShift);

                        MaskedEditText.this.getText().replace(masterShift, masterShift, Character.toString(c));
                    }
                }

                // A pure deletion is replaced with what the mask holds there: a slot becomes
                // emptyChar and a literal is restored. Deleting the 4 of '12/34' leaves '12/3 ',
                // and deleting the slash puts it back. seekBackward then sets the cursor; after
                // deleting at 4 it sits at 4.
                if (this.ignoreChanges && TextUtils.isEmpty(source) && destEnd != 0) {
                    for (int destIndex = 0; destIndex < destEnd - destStart; destIndex++) {
                        if (overrideFlipFlop[destIndex]) {
                            sourceTextBuilder.append(MaskedEditText.this.emptyChar);
                        } else {
                            sourceTextBuilder.append(MaskedEditText.this.mask.charAt(destStart + destIndex));
                        }
                    }
                    this.seekBackward(destStart);
                }

                result = sourceTextBuilder.toString();
            }

            return result;
        }

        /**
         * Moves the cursor to the position found from start, never past the last slot, and returns
         * that position.
         */
        private int seekForward(final int start) {
            int masterShift = this.findCursorPosition(start, false);

            if (masterShift > MaskedEditText.this.lastIndex) {
                masterShift = MaskedEditText.this.lastIndex;
            }
            MaskedEditText.this.setSelection(masterShift);

            return masterShift;
        }

        private void seekBackward(final int start) {
            int masterShift = this.findCursorPosition(start, true);
            MaskedEditText.this.setSelection(masterShift);
        }

        /**
         * From a slot, forward returns that slot itself and backward returns one past the previous
         * slot, or start when there is none; in ##/##, backward from 3 gives 2. From any other
         * position the search goes to findNearestMask.
         */
        private int findCursorPosition(final int start, final boolean backward) {
            int masterShift;

            if (MaskedEditText.this.maskIndices.contains(start)) {
                final int currentIndex = MaskedEditText.this.maskIndices.indexOf(start);
                final ListIterator<Integer> iterator = MaskedEditText.this.maskIndices.listIterator(currentIndex);
                if (backward) {
                    if (iterator.hasPrevious()) {
                        final Integer previous = iterator.previous();
                        masterShift = previous + 1;
                    } else {
                        masterShift = start;
                    }
                } else {
                    if (iterator.hasNext()) {
                        masterShift = iterator.next();
                    } else {
                        masterShift = start;
                    }
                }
            } else {
                masterShift = this.findNearestMask(start, backward);
            }

            return masterShift;
        }

        /**
         * Forward: at or before the first slot it returns firstIndex; otherwise it returns the
         * first slot at or after start, less one, or lastIndex if there is none. For mask ##/##,
         * forward from 2 gives 3 - 1 = 2. Backward returns one past the nearest lower slot it
         * finds, or firstIndex.
         */
        private int findNearestMask(final int start, final boolean backward) {
            int nearestMask;

            if (backward) {
                final ListIterator<Integer> iterator = MaskedEditText.this.maskIndices.listIterator(MaskedEditText.this.maskIndices.size() - 1);

                nearestMask = MaskedEditText.this.firstIndex;

                while (iterator.hasPrevious()) {
                    final Integer previous = iterator.previous();
                    if (previous <= start) {
                        nearestMask = previous + 1;
                        break;
                    }
                }

            } else {
                if (start > MaskedEditText.this.firstIndex) {
                    final ListIterator<Integer> iterator = MaskedEditText.this.maskIndices.listIterator();
                    nearestMask = MaskedEditText.this.lastIndex;

                    while (iterator.hasNext()) {
                        final Integer next = iterator.next();
                        if (next >= start) {
                            nearestMask = next - 1;
                            break;
                        }
                    }
                } else {
                    nearestMask = MaskedEditText.this.firstIndex;
                }
            }

            return nearestMask;
        }

        /**
         * True only inside the mask, and only where the mask holds the placeholder's first
         * character.
         */
        private boolean isMaskSlot(final int start) {
            return start < MaskedEditText.this.mask.length()
                    && MaskedEditText.this.mask.charAt(start) == MaskedEditText.this.maskChar.toCharArray()[0];
        }

        private void setUpdating(final boolean updating) {
            this.updating = updating;
        }
    }

    /**
     * Receives the unmasked text when the icon is tapped.
     */
    public interface OnUnmaskedTextChangedListener {
        void onUnmaskedTextChanged(String text);
    }

    @Deprecated
    public interface OnMaskIconClickListener {
        void onIconClick();
    }
}
