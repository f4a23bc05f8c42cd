package beltavia.system;

/**
 * The look and feels the dialogs can use (TwnLookAndFeel.getAllLookAndFeels).
 */
public class TwnLookAndFeels extends MsCollection {

	public TwnLookAndFeels() {
		super();
	}

	public String getElementTyp() {
		return "TwnLookAndFeel";
	}

	public TwnLookAndFeel get(int index) {
		return (TwnLookAndFeel) super.get(index);
	}

	/** The look and feel with the id of the object id; the first one when there is none with it. */
	public TwnLookAndFeel searchId(ObjectId id) {
		if (isEmpty()) return null;
		int n = id == null ? 0 : id.getIdAsInt();
		for (int i = 0; i < size(); i++) {
			if (get(i).getIdAsInt() == n) return get(i);
		}
		return get(0);
	}
}
