package beltavia.system;

/**
 * The arrangements a sheet allows, offered in a choice list.
 */
public class MsAnordnungen extends MsAbstractCollection
{
	public MsAnordnungen() {
	}
	public String getElementTyp() {
		return "MsAnordnung";
	}
	public MsAnordnung get(int index) {
		return (MsAnordnung) super.get(index);
	}
	/** the choice list, each arrangement named "8 - 2x4" under the type typ */
	public NamedObjectIds asPointNamedObjectIdsWithoutSql(String typ) {
		NamedObjectIds ids = new NamedObjectIds();
		for (int i = 0; i < size(); i++) {
			get(i).pointTyp = typ;
			ids.add(get(i).asPointNamedObjectId());
		}
		return ids;
	}
	public NamedObjectIds asPointNamedObjectIdsWithoutSql() {
		return asPointNamedObjectIdsWithoutSql("MsAnordnung");
	}
	/** the arrangement of the list with p's x and y; not in the list: a new one like it */
	public MsAnordnung searchPoint(MsPoint p) {
		for (int i = 0; i < size(); i++)
			if (get(i).getX().get() == p.getX() && get(i).getY().get() == p.getY()) return get(i);
		MsAnordnung a = new MsAnordnung(p, true);
		if (!isEmpty()) a.pointTyp = get(0).pointTyp;
		return a;
	}
	public MsAnordnung searchPoint(MsAnordnung a) {
		return searchPoint(a.asPoint());
	}
}
