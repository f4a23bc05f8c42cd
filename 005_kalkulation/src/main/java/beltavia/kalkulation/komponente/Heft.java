/*
 * Models a booklet product made of components. The constructor with a printing process adds a main
 * part before calling initialize, and createKomponente maps a type name to a new component. The
 * query methods answer true as soon as any component needs inserting or layer folding. It also
 * lists the components offered for adding and the processing objects possible for a booklet.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.HeftGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;

public class Heft extends HeftGenerated
{
public Heft()
{ super();
}

public Heft(Integer i)
{ super(i);
}

public Heft(MsObject o)
{ super(o);
   Kalkulation.getKalkulation().getDatabase().addObject(this);
}

/**
 * The main part is added before initialize so that initialize already sees it among the
 * components.
 */
public Heft(MsObject o, Druckverfahren druckverfahren)
{this(o);
 getKomponenten().add(new HeftHauptteil(this, druckverfahren));
 initialize();
}

public AbstractKomponente createKomponente(String typ, Druckverfahren druckverfahren)
{ if (typ.equalsIgnoreCase("Hauptteil"))
    return new HeftHauptteil(this, druckverfahren);
  else if (typ.equalsIgnoreCase("Umschlag"))
    return new UmschlagHeft(this, druckverfahren);
  else
    return new EinzelblattKomponente(this, druckverfahren);
}

public void createTestKomponenten()
{
}

public NamedObjectIds getAlleKomponentenFürsHinzufügenAsNamedObjectIds()
{ NamedObjectIds ids = new NamedObjectIds();
  // Each entry is a display name, the number 1 and a type name.
  ids.add(new NamedObjectId("Umschlag", 1, "UmschlagHeft"));
  ids.add(new NamedObjectId("Einzelblatt", 1, "Einzelblatt"));
  ids.add(new NamedObjectId("Faltblatt", 1, "Faltblatt"));
  return ids;
}

public  MsObject getSqlParent()
{ return parent(); }

public boolean hasBuBi()
{ return true; }

public String infoString()
{ return super.infoString();
}

public boolean isHeft()
{ return true; }

public static void main( String [] args )
{ Heft dummy = new Heft();
   System.out.println("Dummy: " + dummy.toString());
}

public boolean queryEinstecken()
{ for ( int i = 0; i< getKomponenten().size(); i++)
     if (getKomponenten().get(i).queryEinstecken())
        return true;
  return false;
}

public boolean queryLagenfalzen()
{ for ( int i = 0; i< getKomponenten().size(); i++)
     if (getKomponenten().get(i).queryLagenfalzen())
        return true;
  return false;
}

public MsInteger getVorbelegungAnschnitt()
{ return Kalkulation.getKalkulation().getParameter().getEinzelneKomponenten().getVorbelegungBeschnitt().getHeft();
}

public Produktgruppe getProduktGruppeDefault()
{ return Kalkulation.getKalkulation().getProduktgruppen().getHeft(); }

public BereichObjects getPossibleBuBiObjects()
{ BereichObjects bubis = new BereichObjects(this);
  bubis.add(new Einstecken());
  bubis.add(Heften.createHeften(0));
  bubis.add(Heften.createHeften(1));
  bubis.add(Heften.createHeften(2));
  bubis.add(new Endbeschnitt());
  return bubis;


}

}
