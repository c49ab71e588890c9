/*
 * Binds the chat screen's views to three boolean variables, liveChatActive, connected and
 * chatStarted, and derives from them the end-chat button's colours and label and the visibility of
 * the no-connection group, the input row and the message list. Each setter stores its value, sets
 * its bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits and updates only the views whose inputs changed. Every read and write of mDirtyFlags is
 * synchronized on the instance.
 */
package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import nl.galsato.R;

/**
 * The parent FragmentChatBinding declares the view fields and the mLiveChatActive, mConnected and
 * mChatStarted fields that this class writes and reads.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The chat layout has no included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Maps view ids to slots 6 to 16 of the 17-slot bindings array. Slots 0 to 5 hold views
        // found by their binding tags instead, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 6);
        sViewsWithIds.put(R.id.btn_close, 7);
        sViewsWithIds.put(R.id.face, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.status, 10);
        sViewsWithIds.put(R.id.image_no_connection, 11);
        sViewsWithIds.put(R.id.title_no_connection, 12);
        sViewsWithIds.put(R.id.text_no_connection, 13);
        sViewsWithIds.put(R.id.btnAttachment, 14);
        sViewsWithIds.put(R.id.input, 15);
        sViewsWithIds.put(R.id.btn_send, 16);
    }

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills the 17 slots, using the two
        // static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observable local fields means nothing is registered for change tracking, so
        // onFieldChange never has a field to handle. Each cast picks a slot from the tables above,
        // for example bindings[7] is btn_close, and the arguments must keep the parent
        // constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the binding tags of the tag-mapped views (slots 0 to 5) now that they are
        // resolved.
        this.btnEndChat.setTag(null);
        this.constraintLayout.setTag(null);
        this.errorConnection.setTag(null);
        this.groupConnection.setTag(null);
        this.inputLayout.setTag(null);
        this.recycler.setTag(null);
        // Stores this binding on the root view, so the same view can later be mapped back to this
        // instance.
        setRootTag(root);
        // Marks the initial-binding bit, so the first executeBindings pass sets every bound
        // attribute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone reaches every block: 0x8 & 0x9, 0x8 &
                // 0x8 and 0x8 & 0xe are all nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x8 before the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 31, 7 and 4 are the same numbers the setters pass to notifyPropertyChanged. The
        // (boolean) cast unboxes, so a null variable throws NullPointerException and a non-Boolean
        // throws ClassCastException.
        if (31 == variableId) {
            setLiveChatActive((boolean) variable);
        }
        else if (7 == variableId) {
            setConnected((boolean) variable);
        }
        else if (4 == variableId) {
            setChatStarted((boolean) variable);
        }
        else {
            // An unknown id is reported by returning false rather than by throwing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveChatActive(boolean LiveChatActive) {
        // The field is written before its dirty bit is set. executeBindings reads the field only
        // after taking the bits, so it sees the new value.
        this.mLiveChatActive = LiveChatActive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding, then schedules executeBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setConnected(boolean Connected) {
        this.mConnected = Connected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setChatStarted(boolean ChatStarted) {
        this.mChatStarted = ChatStarted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (see the 0 in the constructor), so there is never a
        // change to absorb.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock. A setter that runs during this pass sets
        // its bit again and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean liveChatActive = mLiveChatActive;
        boolean connected = mConnected;
        java.lang.String stringChatStopStringChatFinished = null;
        boolean error = false;
        boolean showButton = false;
        int colorBtnAttributeDangerReferenceDanger24 = 0;
        int colorBtnAttributeDangerReferenceGunmetal = 0;
        boolean chatStarted = mChatStarted;
        int errorViewVisibleViewGone = 0;
        int errorViewGoneViewVisible = 0;
        int errorViewInvisibleViewVisible = 0;

        // 0x9 is liveChatActive plus the initial bit, so the button is recomputed on the first
        // pass or after setLiveChatActive.
        if ((dirtyFlags & 0x9L) != 0) {
            if(liveChatActive) {
                    // Bits from 0x10 upward are set only on this local copy. None of the masks
                    // tested later (0x9, 0x8 and 0xe) include them.
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
            }

                    // All three values follow the same flag. true gives a danger_24 stroke, danger
                    // text and chat_stop. false gives an aluminum stroke, gunmetal text and
                    // chat_finished.
                    colorBtnAttributeDangerReferenceDanger24 = ViewDataBinding.getColorFromResource(btnEndChat, liveChatActive ? R.color.danger_24 : R.color.aluminum);
                    colorBtnAttributeDangerReferenceGunmetal = ViewDataBinding.getColorFromResource(btnEndChat, liveChatActive ? R.color.danger : R.color.gunmetal);
                    stringChatStopStringChatFinished = btnEndChat.getResources().getString(liveChatActive ? R.string.chat_stop : R.string.chat_finished);
        }
        // 0xe is connected, chatStarted and the initial bit. error depends on both variables, so a
        // change to either recomputes all three visibilities.
        if ((dirtyFlags & 0xeL) != 0) {


            if((dirtyFlags & 0xeL) != 0) {

                    // showButton is simply "not connected" and feeds the error test below.
                    showButton = !connected;
                if((dirtyFlags & 0xeL) != 0) {
                    if(showButton) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if((dirtyFlags & 0xeL) != 0) {

                    // no connection while no chat has been started yet
                    error = showButton ? !chatStarted : false;
                // Worked case: connected false and chatStarted false give showButton true and
                // error true. connected true gives error false whatever chatStarted is.
                if((dirtyFlags & 0xeL) != 0) {
                    if(error) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read error ? View.VISIBLE : View.GONE
                    errorViewVisibleViewGone = ((error) ? (View.VISIBLE) : (View.GONE));
                    // read error ? View.GONE : View.VISIBLE
                    errorViewGoneViewVisible = ((error) ? (View.GONE) : (View.VISIBLE));
                    // read error ? View.INVISIBLE : View.VISIBLE
                    errorViewInvisibleViewVisible = ((error) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // setStrokeColor takes a ColorStateList, so the resolved colour int is wrapped first.
            this.btnEndChat.setStrokeColor(Converters.convertColorToColorStateList(colorBtnAttributeDangerReferenceDanger24));

            this.btnEndChat.setTextColor(colorBtnAttributeDangerReferenceGunmetal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEndChat, stringChatStopStringChatFinished);
        }
        // The tint depends on no variable, so it is applied only when the initial bit is set, that
        // is, on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

                nl.galsato.shared.binding.TintBindingHelper.applyCompoundDrawableTint(this.errorConnection, Converters.convertColorToColorStateList(getColorFromResource(errorConnection, R.color.snow)));
        }
        // With error true, the connection group is VISIBLE, the input row is GONE and the recycler
        // is INVISIBLE. With error false, the group is GONE and the other two are VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.groupConnection.setVisibility(errorViewVisibleViewGone);
            this.inputLayout.setVisibility(errorViewGoneViewVisible);
            this.recycler.setVisibility(errorViewInvisibleViewVisible);
        }
    }
    // 0x1: liveChatActive, 0x2: connected, 0x4: chatStarted, 0x8: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
