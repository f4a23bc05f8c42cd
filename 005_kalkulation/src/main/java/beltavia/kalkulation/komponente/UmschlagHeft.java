/*
 * UmschlagHeft is the cover component of a booklet calculation. Each parent constructor registers
 * the object with the current Kalkulation's database before initialize(). It fixes the fold scheme
 * at four pages and selects the "DigitalDruckKalkulationHeft" dialog.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.UmschlagHeftGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class UmschlagHeft extends UmschlagHeftGenerated
{
	public UmschlagHeft() {
	}

	public UmschlagHeft(Integer dbId) {
		super(dbId);
	}

	public UmschlagHeft(MsObject p_parent) {
		super(p_parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
		initialize();
	}

	public static void main(String[] args) {
		MsObject dummyObj = new UmschlagHeft();
		System.out.println("Dummy: " + dummyObj.toString() );
	}

	public MsObject getSqlParent()
	{
		return parent();
	}

	public String infoString()
	{
		return "Umschlag";
	}

	/**
	 * The printing method is assigned before initialize() so that initialization can use it.
	 */
	public UmschlagHeft(MsObject parent, Druckverfahren druckverfahren)
	{
		super(parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
		setDruckverfahren(druckverfahren);
		initialize();
	}

	public boolean isUmschlag()
    {
        return true;
    }

	public String getKomponentenName()
	{
		return "Umschlag";
	}

	public String getVariantenName()
	{
		return getKalkulation().getTypName();
	}

	/**
	 * Fixed value, independent of any input.
	 */
	public int getSeitenDesFalzschemas()
	{
		return 4;
	}

	public String getKalkDialogDigital()
	{
		return "DigitalDruckKalkulationHeft";
	}


}
