/*
 * Shows the detected objects as one CheckBox row each. Objects whose mask ids are deleted are left
 * out, and only those matching the selected tab appear: person or every other type. objects holds
 * the models, ObjectEditController holds the id sets, and ObjectsAdapter rebuilds the rows from
 * both. Ticking a row updates selectedIds and the model's isSelected before ObjectSelectCallback
 * runs. Callers that change objects or the id sets must then call objectsAdapter.notifyChanged for
 * the list to reflect it.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import app.click.ClickHandler
import app.click.DialogClickListener
import app.click.ObjectSelectCallback
import app.click.ScreenClickListener
import databinding.DetectedObjectsBinding
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.DetectObjectModel
import ixvelio.app.remove.network.model.ObjectType

/**
 * The list of detected objects, with person/other tabs and a checkbox each; removed objects leave
 * the list.
 */
class DetectedObjectsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * A single-method interface, so a Kotlin lambda can be used directly, as the controller's
     * default changeListener does.
     */
    fun interface ChangeListener {
        fun onChanged()
    }

    /** Which ids are removed, selected and in focus; changeListener redraws the list. */
    inner class ObjectEditController {
        @JvmField val deletedIds = mutableSetOf<String>()
        @JvmField val focusedIds = mutableSetOf<String>()
        @JvmField val unfocusedIds = mutableSetOf<String>()
        @JvmField val selectedIds = mutableSetOf<String>()
        /**
         * By default this redraws the whole list through the adapter. Assigning another listener
         * replaces that redraw.
         */
        @JvmField var changeListener = ChangeListener { objectsAdapter.notifyChanged() }

        /**
         * Both sets are rebuilt from scratch, so ids of objects no longer in the list do not
         * linger. For example, objects a, b and c with deletedIds {b} give focused {a, c} and
         * unfocused {b}.
         */
        fun updateFocus() {
            focusedIds.clear()
            unfocusedIds.clear()
            for (model in objects) {
                if (model.maskId in deletedIds) unfocusedIds.add(model.maskId) else focusedIds.add(model.maskId)
            }
        }

        /**
         * This only copies selectedIds into each model's isSelected and draws nothing. The rows
         * take their checked state from isSelected when they are rebuilt.
         */
        fun notifyChanged() {
            for (model in objects) model.isSelected = model.maskId in selectedIds
        }
    }

    /** One checkbox a shown object. */
    inner class ObjectsAdapter {
        /**
         * All rows are discarded and recreated on each call, so old rows and their listeners are
         * dropped. A row's checked state comes only from the model.
         */
        fun notifyChanged() {
            val list = binding.objectList
            list.removeAllViews()
            for (model in objects) {
                if (model.maskId in objectEditController.deletedIds) continue
                // This keeps a row only when its person-ness matches the tab. On the person tab
                // only type "person" is shown; on the other tab a "car" object is shown and a
                // "person" object is skipped.
                if ((model.type == ObjectType.person.name) != (selectedType == ObjectType.person)) continue
                val row = CheckBox(context)
                row.tag = model.maskId
                row.text = model.objectName
                row.setTextColor(context.getColor(R.color.editor_text))
                // isChecked is set before the listener is attached, so restoring the saved state
                // does not trigger the selection callback.
                row.isChecked = model.isSelected
                row.setOnCheckedChangeListener { _, checked ->
                    if (checked) objectEditController.selectedIds.add(model.maskId) else objectEditController.selectedIds.remove(model.maskId)
                    model.isSelected = checked
                    // selectedIds and isSelected are updated first, so whatever the callback reads
                    // already reflects the new choice.
                    ObjectSelectCallback(this@DetectedObjectsView).invoke(model.maskId, checked)
                }
                list.addView(row)
            }
        }

        /**
         * Changes the selection id set and then rebuilds the rows. Each rebuilt row is checked
         * according to the model's isSelected.
         */
        fun updateSelection(maskId: String, selected: Boolean) {
            if (selected) objectEditController.selectedIds.add(maskId) else objectEditController.selectedIds.remove(maskId)
            notifyChanged()
        }
    }

    /**
     * Inflating into this attaches the layout as this view's children during construction, before
     * init wires the tabs and close button.
     */
    private val binding = DetectedObjectsBinding.inflate(LayoutInflater.from(context), this)
    @JvmField val objects = mutableListOf<DetectObjectModel>()
    /**
     * The view starts on the person tab. selectType is the way to switch tabs while keeping the
     * tab highlight and the rows in step.
     */
    @JvmField var selectedType = ObjectType.person
    @JvmField val objectsAdapter = ObjectsAdapter()
    @JvmField val objectEditController = ObjectEditController()
    @JvmField var onPersonClick: (() -> Unit)? = null
    @JvmField var onOtherSelectListener: (() -> Unit)? = null
    @JvmField var onCloseListener: (() -> Unit)? = null
    var onObjectSelect: ((String, Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        // Each of the three controls gets its own listener object, built with this view and the
        // index 0.
        binding.tabPerson.setOnClickListener(ClickHandler(this, 0))
        binding.tabOther.setOnClickListener(ScreenClickListener(this, 0))
        binding.closeButton.setOnClickListener(DialogClickListener(this, 0))
    }

    fun showObjectCount(count: Int) {
        // count is passed twice: once to choose the plural form, and once as the format argument.
        // For example, 1 gives the singular string and 3 the plural one, each with the number
        // filled in.
        binding.objectCount.text = resources.getQuantityString(R.plurals.editor_object_count, count, count)
    }

    /**
     * Both tabs' selected flags are set before the rows are rebuilt for the new tab. Selections
     * survive the switch because they live in selectedIds and the models, not in the rows.
     */
    fun selectType(type: ObjectType) {
        selectedType = type
        binding.tabPerson.isSelected = type == ObjectType.person
        binding.tabOther.isSelected = type == ObjectType.other
        objectsAdapter.notifyChanged()
    }
}
