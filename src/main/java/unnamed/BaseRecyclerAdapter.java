package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Base RecyclerView adapter template, handling item views
 *
 * @param <T> Item type
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    /**
     * RecyclerView parent layout container
     */
    protected ViewGroup parentGroup;
    /**
     * Item click listener
     */
    private OnItemClickListener clickListener;

    /**
     * Context used for inflating and for creating holders.
     */
    protected Context context;
    /**
     * This may be the caller's own list, because the constructor and setItems with a null current
     * list keep the reference they are given.
     */
    protected List<T> items;
    protected int layoutRes;
    protected LayoutInflater inflater;

    /**
     * Abstract method requiring subclass implementation to bind data to views
     *
     * @param holder ViewHolder
     * @param item   Data object
     */
    public abstract void bindItem(ViewHolder holder, T item);

    /**
     * Every holder reaching this adapter comes from onCreateItemViewHolder, so the cast to
     * ViewHolder holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    /**
     * Set item click listener
     *
     * @param listener Callback listener
     * @return Adapter object
     */
    public BaseRecyclerAdapter setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    /**
     * Get item click listener
     *
     * @return OnItemClickListener
     */
    public OnItemClickListener getOnItemClickListener() {
        return this.clickListener;
    }

    /**
     * Construct an adapter
     *
     * @param context   Context
     * @param layoutRes Layout resource ID
     * @param items     Data source
     */
    public BaseRecyclerAdapter(Context context, int layoutRes, List<T> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutRes = layoutRes;
        this.items = items;
    }

    /**
     * Creates the item holder and remembers the first parent it is created for
     *
     * @param parent   View's parent layout
     * @param viewType View type
     * @return ViewHolder
     */
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // NO_POSITION is passed as the holder's initial position; bindViewHolder sets
        // the real one.
        ViewHolder holder = ViewHolder.create(context, null, parent, layoutRes, RecyclerView.NO_POSITION);
        // Only the first parent is kept; the click callbacks report this group for every row.
        if (parentGroup == null) {
            parentGroup = parent;
        }
        return holder;
    }

    /**
     * Returns the holder's current adapter position
     *
     * @param holder RecyclerView.ViewHolder
     * @return Position value
     */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        // RecyclerView returns NO_POSITION (-1) here when the holder is not bound to a current
        // position.
        return holder.getAdapterPosition();
    }

    /**
     * Binds click and long-click listeners that read the position from the holder when the item is clicked
     *
     * @param parent   RecyclerView's parent View
     * @param holder   ViewHolder
     * @param position Item's position in the adapter
     */
    @Deprecated
    protected void setClickListeners(final ViewGroup parent, final ViewHolder holder, int position) {

        // This older variant passes the position itself to shouldBindPosition, while
        // setItemListeners passes the view type.
        if (!shouldBindPosition(position)) {
            return;
        }

        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The position is read at click time, so the callback sees the row's current
                    // index even after moves.
                    final int position = getPosition(holder);
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    clickListener.onItemClick(parent, v, items.get(position), position);
                }
            }
        });
        holder.getItemView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickListener != null) {
                    final int position = getPosition(holder);
                    if (position == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    return clickListener.onItemLongClick(parent, v, items.get(position), position);
                }
                return false;
            }
        });
    }

    /**
     * @param holder    ViewHolder
     * @param position  Item's position in the adapter
     */
    public void bindViewHolder(ViewHolder holder, int position) {
        // The position is stored first so bindItem and the listeners work on the same index.
        holder.setPosition(position);
        setItemListeners(position, holder);
        bindItem(holder, items.get(position));
    }

    /**
     * Binds click and long-click listeners for an item; clicks use the bound position,
     * long clicks read the position from the holder
     *
     * @param position Item's position in the adapter
     * @param holder   ViewHolder
     */
    protected void setItemListeners(final int position, final ViewHolder holder) {

        // Subclasses can return false for a view type to leave those rows without listeners.
        if (!shouldBindPosition(getItemViewType(position))) {
            return;
        }

        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The click uses the position captured at bind time, while the long click
                    // below reads it at click time.
                    clickListener.onItemClick(parentGroup, v, items.get(position), position);
                }
            }
        });
        holder.getItemView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickListener != null) {
                    final int position = getPosition(holder);
                    if (position == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    return clickListener.onItemLongClick(parentGroup, v, items.get(position), position);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return items != null ? items.size() : 0;
    }


    /**
     * Set data list
     *
     * @param items Data list
     */
    public void setItems(List<T> items) {
        // When a list already exists it is kept and refilled in place, so outside references to it
        // stay valid.
        if (this.items != null) {
            if (items != null) {
                // The incoming list is copied before clearing, because it may be the same object
                // as this.items and clearing first would empty both.
                List<T> copy = new ArrayList<>();
                copy.addAll(items);
                this.items.clear();
                this.items.addAll(copy);
            } else {
                // A null argument clears the rows but keeps the list object.
                this.items.clear();
            }
        } else {
            // With no existing list, the caller's list is adopted directly and later changes to it
            // show up here.
            this.items = items;
        }

        notifyDataSetChanged();
    }

    /**
     * Remove a specified data object and notify data change
     *
     * @param index Array index
     */
    public void removeItem(int index) {
        // Indexes out of range, negative ones included, are ignored without notifying.
        if (this.items != null && this.items.size() > index && index > -1) {
            this.items.remove(index);
            notifyDataSetChanged();
        }
    }


    /**
     * Append a list of data objects and notify data change
     *
     * @param items Data list
     */
    public void addItems(List<T> items) {
        // A null argument does nothing, not even a refresh.
        if (items != null) {
            // The copy guards against appending a list to itself, and gives the adapter its own
            // list when it had none.
            List<T> temp = new ArrayList<>();
            temp.addAll(items);

            if (this.items != null) {
                this.items.addAll(temp);
            } else {
                this.items = temp;
            }

            notifyDataSetChanged();
        }
    }


    /**
     * Get data list
     *
     * @return List
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * Get a specific item object from the list
     *
     * @param position Item index
     * @return Item object
     */
    public T getItem(int position) {
        // Returns null for negative or out-of-range positions and for a null list, instead of
        // throwing.
        if (position > RecyclerView.NO_POSITION && items != null && items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    /**
     * The argument is a view type from setItemListeners but a position from setClickListeners; the
     * default binds every row.
     */
    protected boolean shouldBindPosition(int viewType) {
        return true;
    }

}
