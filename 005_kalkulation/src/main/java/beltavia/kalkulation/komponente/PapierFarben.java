/*
 * Holds a list of paper colours whose get(int) loads each element from the calculation database
 * before returning it. Callers therefore receive an object that has gone through a database load;
 * getBeginPosition reports 0.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PapierFarbenGenerated;
import beltavia.system.MsObject;

public class PapierFarben 
  extends PapierFarbenGenerated
{
    
  public PapierFarben()
  {
    super();
  }

  /**
   * Unlike the other constructors here, this one runs the no-arg constructor and then sets the id,
   * instead of passing the id to a superclass constructor.
   */
  public PapierFarben(Integer pId)
  {
    this();
    setId(pId);
  }

  public PapierFarben(MsObject pParent)
  {
      super(pParent);
  }
    
     //**********************************************************************************************
     //**********************************************************************************************
     //** gewählte Implementierungen
     //**********************************************************************************************
     //**********************************************************************************************
    
   public int getBeginPosition() {
        return 0;
        }
        
       //**********************************************************************************************
     //**********************************************************************************************
     //** ENDE gewählte Implementierungen
     //**********************************************************************************************
     //**********************************************************************************************

     

   /**
    * @see MsObject#infoString()
    */
  public String infoString() 
  {
    return super.infoString();
  }

  public static void main(String[] args)
  {
    MsObject test = new PapierFarben();
    System.out.println("Dummy: " + test.toString());
  } 
    

 
    /**
     * Reads the raw elements list rather than the inherited get, casts the entry to
     * AbstractPapierFarbe and asks the database to load it. Every call issues a load request, even
     * for an element fetched before.
     */
    public AbstractPapierFarbe get(int pIndex) {
        // Element vor der Rückgabe aus der Datenbank laden
        AbstractPapierFarbe papierFarbe = (AbstractPapierFarbe) elements.get(pIndex);
        Kalkulation.getKalkulation().getDatabase().queryLoadObject(papierFarbe);
        
        return  papierFarbe;
        }
 
    

   }
