package com.unity3d.player.a;

import strings.table.StringTable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

/**
 * <p>
 *     Row holding a text field and an OK button to its right.
 * </p>
 *
 */
public final class E extends RelativeLayout {

    public final EditText b;
    public final Context c;

    // padding applied around the row
    public final Rect d;
    // not used by this view
    public final Rect e;

    /**
     * @param context {@link Context}
     * @param editText {@link EditText}
     */
    public E(final Context context, final EditText editText) {
        super(context);

        b = editText;
        this.c = context;

        // Padding is in raw pixels on every side and is not scaled by screen density.
        d = new Rect(16,16,16,16);
        e = new Rect(0,0,0,0);

        // Must run after b, c and d are set, because createUI reads c for the button, b for the
        // field and d for the padding.
        createUI();
        setBackgroundColor(Color.WHITE);
    }

    /**
     * <p>
     *     Builds the OK button and places the text field to its left.
     * </p>
     */
    public void createUI() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        a = new Button(c);
        a.setId(View.generateViewId());
        // getIdentifier looks up the "ok" resource in the "android" package, and setText(int) then
        // resolves that id to text.
        a.setText(c.getResources().getIdentifier("ok", StringTable.get(1426), "android"));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_VERTICAL);
        lp.addRule(ALIGN_PARENT_RIGHT);
        a.setLayoutParams(lp);
        a.setBackgroundColor(Color.TRANSPARENT);

        // The button gets its id and is added first, because the field's LEFT_OF rule below reads
        // a.getId().
        addView(a);

        //-- Set id and layout of the EditText
        b.setId(View.generateViewId());
        lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_VERTICAL);
        // MATCH_PARENT width together with LEFT_OF stretches the field from the left edge up to
        // the button.
        lp.addRule(LEFT_OF, a.getId());
        b.setLayoutParams(lp);
        addView(b);

        setPadding(d.left, d.top, d.right, d.bottom);
    }

    /**
     * <p>
     *     Passes the listener to the OK button instead of this layout.
     * </p>
     *
     * @param listener {@link OnClickListener}
     */
    @Override
    public final void setOnClickListener(OnClickListener listener) {
        // Clicks on the rest of the row never reach this listener. The listener is set only on the
        // button, which exists once the constructor has run.
        a.setOnClickListener(listener);
    }

    /**
     * <p>
     *     The OK button, created in {@link #createUI()}.
     * </p>
     *
     */
    public Button a;
}
