/*
 * Holds the list of hourly rates and finds entries by list position: position 0 is the first rate
 * and position 1 the second. A label lookup maps the texts "1. Stundensatz" and "2. Stundensatz"
 * to those positions.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;

public class VerkKostenBerechnungStundensue4tze extends beltavia.verkauf.komponente.generated.VerkKostenBerechnungStundensue4tzeGenerated
{
  // Positionen der Stundensaetze in der Liste
  protected int STUNDENSATZ_1 = 0;
  protected int STUNDENSATZ_2 = 1;
  
  public VerkKostenBerechnungStundensue4tze()
  {
  }

  public VerkKostenBerechnungStundensue4tze(Integer id)
  {
     super(id);
  }

  public VerkKostenBerechnungStundensue4tze(MsObject parentObject)
  {
	  super(parentObject);
  }
public String infoString()
{
	return( super.infoString());
}

  public static void main(String[] args)
  {
    MsObject s = new VerkKostenBerechnungStundensue4tze();
    System.out.println("Dummy: " + s.toString());
  }
  void newMethod()
  {
  }
  
  public VerkKostenBerechnungStundensatz searchStundensatz( String stundensatz )
  {
	  // Labels match regardless of case; any other label falls back to the literal position 0, and
	  // a null label throws NullPointerException at equalsIgnoreCase.
	  VerkKostenBerechnungStundensatz	    outStz = null;
	  
	  if( stundensatz.equalsIgnoreCase("1. Stundensatz") )
		  outStz	= this.get(STUNDENSATZ_1);
	  else
		  if( stundensatz.equalsIgnoreCase("2. Stundensatz") )
			  outStz	= this.get(STUNDENSATZ_2);
		  else // unbekannt: erster Eintrag
			  outStz	= this.get(0);
	  
	  return( outStz );
  } 
  public VerkKostenBerechnungStundensatz getStundenSatz1()
  {
	  // This uses list position, not the id test in VerkKostenBerechnungStundensatz; nothing here
	  // ensures that position 0 holds the entry with id 1.
	  return( this.get(STUNDENSATZ_1));
  }
  public VerkKostenBerechnungStundensatz getStundenSatz2()
  {
	  return( this.get(STUNDENSATZ_2));
  }
}
