/*
 * A collection typed for MsAbstractObject elements: its constructors pass straight to
 * MsAbstractCollection, and its accessors cast what the superclass returns.
 */
package beltavia.system;

/**
 * A general collection of objects and values (ObjectIds, ranges, points ...).
 */
public class MsCollection<E> extends MsAbstractCollection<E> {

	public MsCollection() {
		super();
	}

	public MsCollection(boolean nothing) {
		super(nothing);
	}

	public MsCollection(int id) {
		super(id);
	}

	public MsCollection(Integer id) {
		super(id);
	}

	public MsCollection(MsObject parent) {
		super(parent);
	}

	/**
	 * The casts in get, getElement, first and last throw ClassCastException for any element that
	 * is not an MsAbstractObject.
	 */
	public MsAbstractObject get(int index) {
		return (MsAbstractObject) super.get(index);
	}

	public MsAbstractObject getElement(int index) {
		return (MsAbstractObject) super.getElement(index);
	}

	public MsAbstractObject first() {
		return (MsAbstractObject) super.first();
	}

	public MsAbstractObject last() {
		return (MsAbstractObject) super.last();
	}

	@Override
	public String getElementTyp() {
		return "MsAbstractObject";
	}
}
