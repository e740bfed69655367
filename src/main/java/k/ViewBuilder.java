/*
 * Builds the debug panels' widgets in code. Each factory creates one view, sets its text or hint,
 * gives it LinearLayout.LayoutParams, and returns it for the caller to add. Layouts all come from
 * createLinearLayout. Children of a row share its free width through weighted, which sets zero
 * width and a weight. Labels, spinner items and switches get black text.
 */
package k;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Builds the views of the debug panels. A number after the text is the view's layout weight in its
 * row; width, height and weight, where all three are given, are LinearLayout.LayoutParams values.
 */
public class ViewBuilder {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * Zero width plus a weight makes a horizontal LinearLayout share its free width by weight. For
     * example, weights 1 and 2 split that width one third to two thirds. With weight 0 the view
     * gets no width at all.
     */
    private static <T extends View> T weighted(T view, int weight) {
        view.setLayoutParams(new LinearLayout.LayoutParams(0, WRAP, weight));
        return view;
    }

    /**
     * A vertical layout of the given size.
     */
    public static LinearLayout createLinearLayout(Context context, int width, int height) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // These are LinearLayout params, so they apply as given only when the layout's parent is a
        // LinearLayout.
        layout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return layout;
    }

    public static LinearLayout createRootLayout(Context context) {
        return createLinearLayout(context, MATCH, MATCH);
    }

    public static LinearLayout createVerticalLayout(Context context) {
        return createLinearLayout(context, MATCH, WRAP);
    }

    public static LinearLayout createRowLayout(Context context) {
        LinearLayout layout = createVerticalLayout(context);
        // Starts as the vertical layout, so it keeps its match-parent width and wrap-content
        // height; only the orientation changes.
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }

    public static ScrollView createScrollView(Context context) {
        ScrollView scrollView = new ScrollView(context);
        // Fills its parent in both directions; a ScrollView holds a single direct child, so
        // callers put one layout inside it.
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(MATCH, MATCH));
        return scrollView;
    }

    /**
     * A gap that takes the free width of a row.
     */
    public static Space createSpace(Context context) {
        // Weight 1 with zero width, so in a row it takes the leftover space and pushes later views
        // to the far end.
        return weighted(new Space(context), 1);
    }

    public static Button createButton(Context context, String text, int width, int height, int weight) {
        Button button = new Button(context);
        button.setText(text);
        // Width, height and weight are passed straight through, so a weight has effect only inside
        // a LinearLayout.
        button.setLayoutParams(new LinearLayout.LayoutParams(width, height, weight));
        return button;
    }

    public static Button createSimpleButton(Context context, String text) {
        // Wrap size and weight 0, so the button keeps its natural size inside a row.
        return createButton(context, text, WRAP, WRAP, 0);
    }

    public static TextView createLabel(Context context, String text, int width, int height, int weight) {
        TextView label = new TextView(context);
        label.setText(text);
        // The text is set to black instead of taking the theme's colour.
        label.setTextColor(Color.BLACK);
        label.setLayoutParams(new LinearLayout.LayoutParams(width, height, weight));
        return label;
    }

    public static TextView createTextView(Context context, String text) {
        return createLabel(context, text, WRAP, WRAP, 0);
    }

    public static EditText createEditText(Context context, String hint, int weight, boolean multiLine) {
        EditText editText = weighted(new EditText(context), weight);
        editText.setHint(hint);
        // Passing multiLine as true lets the field grow to several lines; false keeps it on a
        // single line.
        editText.setSingleLine(!multiLine);
        return editText;
    }

    public static Spinner createSpinner(Context context, String[] values, int weight) {
        Spinner spinner = weighted(new Spinner(context), weight);
        // An anonymous subclass of the adapter, so the text of each shown item can be recoloured.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, values) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // simple_spinner_item is a TextView, which is why this cast holds. The black
                // colour affects only the closed spinner's selected item, because drop-down rows
                // come from getDropDownView.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(Color.BLACK);
                return view;
            }
        };
        // Drop-down rows use the platform's drop-down layout and keep its default colours.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        return spinner;
    }

    /**
     * A switch showing text, in a row of the given weight that the caller adds to its layout.
     */
    public static Pair<ViewGroup, Switch> createSwitch(Context context, String text, int weight) {
        // The row, not the switch, carries the weight, so the caller adds the row to its own row
        // layout.
        LinearLayout row = weighted(createRowLayout(context), weight);
        Switch toggle = new Switch(context);
        toggle.setText(text);
        toggle.setTextColor(Color.BLACK);
        // The switch fills the row's width, which spreads its text and toggle across the weighted
        // space.
        row.addView(toggle, new LinearLayout.LayoutParams(MATCH, WRAP));
        // Returns the row so the caller can place it, and the switch so the caller can read or
        // listen to its state.
        return new Pair<ViewGroup, Switch>(row, toggle);
    }
}
