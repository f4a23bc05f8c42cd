package beltavia.system;

/**
 * A list of the symbols of one kind.
 */
public class MsSymbols extends MsAbstractCollection {

	public MsSymbols() {
		super();
	}

	public MsSymbols(boolean nothing) {
		super(nothing);
	}

	public MsSymbols(int id) {
		super(id);
	}

	public MsSymbols(Integer id) {
		super(id);
	}

	public MsSymbols(MsObject parent) {
		super(parent);
	}

	@Override
	public String getElementTyp() {
		return "MsSymbol";
	}

	/** The symbol with that text (case ignored), null when none. */
	public MsSymbol searchString(String text) {
		for (int i = 0; i < size(); i++) {
			MsSymbol s = (MsSymbol) elements.get(i);
			if (s.getString().equalsIgnoreCase(text))
				return s;
		}
		return null;
	}
}
