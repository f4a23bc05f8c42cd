/*
 * True4gerbandRufcsten is a component entry that computes a quantity from its format height and
 * the number of copies. It opens the "SpezifikationTraegerband" dialog and offers every
 * True4gerband material from the Kalkulation.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.True4gerbandRufcstenGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

public class True4gerbandRufcsten extends True4gerbandRufcstenGenerated
{
	public True4gerbandRufcsten() {
		// Only the no-arg constructor, and the parent constructor through this(), set Avg to 104.
		// The dbId constructor does not.
		setAvg(104);
	}

	public True4gerbandRufcsten(Integer dbId) {
		super(dbId);
	}

	public True4gerbandRufcsten(MsObject p_parent) {
		this();
		setParent(p_parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject dummyObj = new True4gerbandRufcsten();
		System.out.println("Dummy: " + dummyObj.toString() );
	}

	public MsObject getSqlParent()
	{
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * Computes height times (copies plus extra) divided by 1000, in the material's unit. Example:
	 * height 300 with 100 copies and 5 extra gives 31500, which becomes 31.5.
	 */
	public MsMenge calcMenge(AbstractMaterialObject material, int exemplare, int zusatz)
	{
		MsFixedDecimal fd = new MsFixedDecimal(getFormat().getHeight() * (exemplare + zusatz));
		fd.div1000();

		return new MsMenge(fd, material.getEinheit());
	}
	public String getMaterialDialog()
	{
		return "SpezifikationTraegerband";
	}
	public AbstractMaterialien getMaterialienEntsprechendAvg()
	{
		return Kalkulation.getInstance().getAlleMaterialien().getTrägerbänder();
	}
}
