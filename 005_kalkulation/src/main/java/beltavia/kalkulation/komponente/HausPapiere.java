/*
 * Holds the list of house papers and gives out-of-range lookups a shared default paper that is
 * created on first use. A filter collects the papers of all entries by whether they are continuous
 * paper.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.HausPapierGenerated;
import beltavia.kalkulation.komponente.generated.HausPapiereGenerated;
import beltavia.system.MsObject;

public class HausPapiere extends HausPapiereGenerated
{
/**
 * Static, so one default is shared by all lists; it stays null until getDefaultPapier first runs.
 */
protected static HausPapier defaultPapier;

public HausPapiere()
{
}

public HausPapiere(Integer i)
{ super(i);
}

public HausPapiere(MsObject o)
{ super(o);
}

public static HausPapier getDefaultPapier()
{ if (defaultPapier == null)
    defaultPapier = new HausPapier();
  return defaultPapier;
}

public String infoString()
{ return super.infoString();
}

public static void main( String [] args )
{ HausPapiere dummy = new HausPapiere();
   System.out.println("Dummy: " + dummy.toString());
}

public HausPapier queryGet(int idx)
{ if (idx >= size())
    return getDefaultPapier();
  return get(idx);
}

public PapierFarben getAllePapiere(boolean endlosPapier)
{ PapierFarben papiere = new PapierFarben(this);
  for ( int i = 0; i<size() ; i++)
  
    if ( ((HausPapierGenerated)get(i)).getPapier().isEndlos() == endlosPapier)
      papiere.add(((HausPapierGenerated)get(i)).getPapier());
  return papiere;  
}  

}
