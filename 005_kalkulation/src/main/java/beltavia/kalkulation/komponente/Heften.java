/*
 * Models a stitching step whose AVG id is one of 115 to 118, picked either directly or through a
 * type index 0 to 3. When built for a product part it searches the types for one that has more
 * than default APLs. createHeften builds entries with an id derived from a base id, and import
 * maps a stitching-type name to a type index.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.HeftenGenerated;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.xmlmessages.XmlElement;

public class Heften extends HeftenGenerated
{
/**
 * Base AVG id; createHeften adds the sub-index, so sub-index 2 gives 117.
 */
protected static int AVG1 = 115;

/**
 * Every new instance starts at type 0.
 */
public Heften()
{ setAvgOfTyp(0);
}

public Heften(Integer i)
{ super(i);
}

public Heften(MsObject o)
{this();
 setParent(o);
 Kalkulation.getKalkulation().getDatabase().addObject(this);
}

/**
 * Starting from type 0, each check moves to the next type while the current type's APLs are only
 * the default, trying 1, 2 and 3 before falling back to 0. If type 0 already has other APLs it
 * stays; if only type 2 has any, the search stops at 2.
 */
public Heften(MsObject o, AbstractProduktteil produktteile)
{this(o);
 setProduktteileOderAggregat(produktteile);
 if (getAplsForAvg().containsOnlyDefault())
  setAvgOfTyp(1);
 if (getAplsForAvg().containsOnlyDefault())
  setAvgOfTyp(2);
 if (getAplsForAvg().containsOnlyDefault())
   setAvgOfTyp(3);
 if (getAplsForAvg().containsOnlyDefault())
  setAvgOfTyp(0);
}
 
public static Heften createHeften(int subIndex)
{ Heften heften = new Heften();
  heften.setAvg(AVG1 + subIndex);
  return heften;
}

public NamedObjectIds getAlleTypenAsNamedObjectIds()
{ NamedObjectIds ids = new NamedObjectIds();
  ids.add(new NamedObjectId("Heften mit Klammern", 115, "Typ"));
  ids.add(new NamedObjectId("Heften mit Ringösen", 116, "Typ"));
  ids.add(new NamedObjectId("Heften mit Faden", 117, "Typ"));
  ids.add(new NamedObjectId("Heften mit Hotmelt", 118, "Typ"));
  return ids;
}

public int[] getAvgIds()
{ return new int[]{115, 116, 117, 118}; }

public  MsObject getSqlParent()
{ return parent(); }

public NamedObjectId getTypAsNamedObjectId()
{ return getAlleTypenAsNamedObjectIds().search(getAvg().getIdAsInt());
}

public String infoString()
{ return  super.infoString(); }

public boolean isBindenOrHeftenAvg()
{ return true; }

public static void main( String [] args )
{ Heften dummy = new Heften();
   System.out.println("Dummy: " + dummy.toString());
}


public void setAvgForImport(XmlElement element)
{ String heftungsart = element.getValue("Heftungsart");
  // Typ 0 "Klammern",  1: "Ringösen", 2: "Faden", 3: "Hotmelt"
  
  if (heftungsart.equalsIgnoreCase("Klammern"))  setAvgOfTyp(0);
  else if (heftungsart.equalsIgnoreCase("Ringösen"))  setAvgOfTyp(1);
  else if (heftungsart.equalsIgnoreCase("Faden"))     setAvgOfTyp(2);
  else if (heftungsart.equalsIgnoreCase("Hotmelt"))   setAvgOfTyp(3);
  else setAvgOfTyp(0);
}

}
