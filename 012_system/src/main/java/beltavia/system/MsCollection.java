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

	@Override
	public String getElementTyp() {
		return "MsAbstractObject";
	}
}
