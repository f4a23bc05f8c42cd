/*
 * Main part of a booklet. It registers itself in the calculation's database and initializes on
 * construction, optionally setting the printing process first. Its overrides fix booklet rules:
 * four pages per sheet, folding and shipping available, and an open format twice the closed width.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.HeftHauptteilGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;

public class HeftHauptteil extends HeftHauptteilGenerated
{
public HeftHauptteil()
{
}

public HeftHauptteil(Integer i)
{ super(i);
}

public HeftHauptteil(MsObject o)
{ super(o);
   Kalkulation.getKalkulation().getDatabase().addObject(this);
   initialize();
}
 
public static void main( String [] args )
{ HeftHauptteil dummy = new HeftHauptteil();
   System.out.println("Dummy: " + dummy.toString());
}

public MsObject getSqlParent()
{ return parent(); }

public String infoString()
{ return "Heft Hauptteil";
}

public boolean isHeftHauptteil()
{ return true; }

public boolean hasBuBi()
{ return true; }

/**
 * Calls super rather than this(o), so registration is written out again here. The printing process
 * is set before initialize so that initialize can use it.
 */
public HeftHauptteil(MsObject o, Druckverfahren druckverfahren)
{super(o);
 Kalkulation.getKalkulation().getDatabase().addObject(this);
 setDruckverfahren(druckverfahren);
 initialize();
}

public String getNeuerBuBiDialog()
{ return "NeueBuBiHeften"; }

/**
 * Four pages per sheet.
 */
public int getSeitenProBlatt()
{ return 4; }

public boolean hasFalzen()
{ return true; }

public boolean hasVersand()
{ return true; }

/**
 * Product inputs are created and initialized before the test values are applied to them.
 */
public void initTest()
{ setProduktEingaben(new ProduktEingaben(this));
  getProduktEingaben().initialize();
  getProduktEingaben().initTestHeftSimple();
  getFarbEingaben().initTest2Farbig();
}

public boolean isHauptteil()
{ return true; }

public boolean queryEinstecken()
{ return ! getProduktEingaben().queryEinstecken();
}

public boolean queryLagenfalzen()
{ return getProduktEingaben().queryLagenfalzen();
}

public boolean isKonstitutiveKomponente()
{ return true; }

public LaufrichtungTyp getLaufrichtungForInitialisierung()
{ return getKalkParameter().getEinzelneKomponenten().getVbPapierlaufrichtungBroschurBuch(); }

public MsFormat calcOffenesFormat(int seiten, MsFormat format)
{ return new MsFormat(format.getWidth()*2, format.getHeight()); }

public String getKomponentenName()
{  return "Hauptteil"; }

public String getVariantenName()
{  return getKalkulation().getTypName(); }

public String getKalkDialogDigital()

{ return "DigitalDruckKalkulationHeft"; }

}
