/*
 * Gives a symbol one MsString that names it everywhere: getName, asString, objectName, tableName,
 * infoString and toString all return that text. childs adds it as child "String" and ivars lists
 * it as field "string", so the generic object handling of MsObject treats it as part of the data.
 */
package beltavia.system;

/**
 * A named constant of a kind (a status, a type ...): an object whose data is one text.
 */
public class MsSymbol extends MsObject {

	protected MsString string = new MsString();

	public MsSymbol() {
		super();
	}

	public MsSymbol(boolean nothing) {
		super(nothing);
	}

	public MsSymbol(int id) {
		super(id);
	}

	public MsSymbol(Integer id) {
		super(id);
	}

	public MsSymbol(MsObject parent) {
		super(parent);
	}

	public MsSymbol(String string) {
		this();
		setString(string);
	}

	public MsString getString() {
		return string;
	}

	/**
	 * Changes the text inside the held MsString, so an object got earlier from getString sees the
	 * new text.
	 */
	public void setString(String string) {
		this.string.set(string);
	}

	public void setString(MsString string) {
		// Replaces the held object instead (null gives a new empty one), so earlier getString
		// results no longer follow the symbol.
		this.string = string == null ? new MsString() : string;
	}

	public MsString getName() {
		return string;
	}

	public void setName(String name) {
		setString(name);
	}

	public String asString() {
		return string.get();
	}

	@Override
	public String objectName() {
		return string.get();
	}

	@Override
	public String tableName() {
		return string.get();
	}

	@Override
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("String", string);
		return childs;
	}

	@Override
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "string");
		return ivars;
	}

	@Override
	public String infoString() {
		return string.get();
	}

	/** the text (subclasses whose infoString returns super.toString() rely on it) */
	@Override
	public String toString() {
		return string.get();
	}
}
