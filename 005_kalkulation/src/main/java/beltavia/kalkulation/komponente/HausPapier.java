/*
 * Holds the paper chosen for a house paper entry and routes frame data by frame name. The
 * constructor taking a parent registers the object in the current calculation's database, and the
 * constructor that also takes a paper then sets that paper. getTheDataFor and storeTheDataFor
 * handle only the product paper search frame here and pass every other frame to the generated
 * superclass.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.HausPapierGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class HausPapier extends HausPapierGenerated
{
public HausPapier()
{
}

public HausPapier(Integer i)
{ super(i);
}

/**
 * Only this constructor and the paper constructor that chains to it add the object to the
 * database; the no-argument and Integer constructors do not.
 */
public HausPapier(MsObject o)
{ super(o);
   Kalkulation.getKalkulation().getDatabase().addObject(this);
}

public static void main( String [] args )
{ HausPapier dummy = new HausPapier();
   System.out.println("Dummy: " + dummy.toString());
}

public  MsObject getSqlParent()
{ return parent(); }

public String infoString()
{ if (getPapier() == null)
     return "";
   else
     return getPapier().getSpezifikation();
}

public void initPapier()
{ setPapier(new BogenPapierFarbe()); }

public HausPapier(MsObject o, AbstractPapierFarbe papier)
{this(o);
 setPapier(papier);
}

public ParameterHashtable getTheDataFor(String frame)
{  if (frame.equalsIgnoreCase("VorkalkLeisteProduktPapierSuchenFrame"))
     return getTheDataForVorkalkLeisteProduktPapierSuchen();
   else
     return super.getTheDataFor(frame);
}

public ParameterHashtable getTheDataForVorkalkLeisteProduktPapierSuchen()
{ ParameterHashtable parameters = new ParameterHashtable(new String[]{"XmlElement", "tree"});
  parameters.putXmlElement("tree", Kalkulation.getInstance().getAlleMaterialien().getBogenPapierKategorien().bogenpapiereAsXmlForProduktSuchen());
  return parameters;
}

public void storeTheDataFor(String frame, ParameterHashtable hashtable)
{
  MsSystem.println("Hauspapier - storeTheDataFor: " + frame);
  if (frame.equalsIgnoreCase("VorkalkLeisteProduktPapierSuchenFrame"))
    storeTheDataForVorkalkLeisteProduktPapierSuchen(hashtable);
  else
    super.storeTheDataFor(frame, hashtable);
}


/**
 * Incoming data for the search frame is only logged; nothing is stored.
 */
public void storeTheDataForVorkalkLeisteProduktPapierSuchen(ParameterHashtable hashtable)
{
  MsSystem.println("Hauspapier - storeTheDataForVorkalkLeisteProduktPapierSuchen");
}


}
