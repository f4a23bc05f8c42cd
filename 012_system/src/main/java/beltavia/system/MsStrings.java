/*
 * Holds a list of MsString elements, cast by get, first and last; add(String) wraps plain text
 * first.
 */
package beltavia.system;

/**
 * A list of MsStrings.
 */
public class MsStrings extends MsCollection {

	public MsStrings() {
		super();
	}

	public MsStrings(MsObject parent) {
		super(parent);
	}

	@Override
	public String getElementTyp() {
		return "MsString";
	}

	@Override
	public MsString get(int index) {
		return (MsString) elements.get(index);
	}

	@Override
	public MsString first() {
		return get(0);
	}

	@Override
	public MsString last() {
		return get(size() - 1);
	}

	public void add(String text) {
		add(new MsString(text));
	}

	public boolean containsIgnoreCase(MsString text) {
		// A null text never matches, as MsString.equalsIgnoreCase(MsString) checks for null.
		for (int i = 0; i < size(); i++)
			if (get(i).equalsIgnoreCase(text))
				return true;
		return false;
	}

	@Override
	public String infoString() {
		// Joins the texts with ", ": "a" and "b" give "a, b"; an empty list gives "".
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < size(); i++)
			b.append(i == 0 ? "" : ", ").append(get(i).get());
		return b.toString();
	}
}
