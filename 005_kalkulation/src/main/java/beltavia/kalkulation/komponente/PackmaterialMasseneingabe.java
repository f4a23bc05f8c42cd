/*
 * Describes a mass-entry record whose parent material is a Packmaterial. createMaterial turns the
 * entry's format, fill height and gram weight into a new Packformat on that parent. It stores that
 * format as the entry's material item and persists the entry. The constructor taking a parent
 * registers the entry with the calculation database after setting the parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MaterialMasseneingabeGenerated;
import beltavia.kalkulation.komponente.generated.PackmaterialMasseneingabeGenerated;
import beltavia.system.MsObject;

public class PackmaterialMasseneingabe
  extends PackmaterialMasseneingabeGenerated
{

    
  public PackmaterialMasseneingabe()
  {
    super();
  }

  public PackmaterialMasseneingabe(Integer pId)
  {
    super(pId);
  }

  public PackmaterialMasseneingabe(MsObject pParent)
  {
    this();
    
    setParent(pParent);
    Kalkulation.getKalkulation().getDatabase().addObject(this);

  }

 
  
     //**********************************************************************************************
     //**********************************************************************************************
     //** gewählte Implementierungen
     //**********************************************************************************************
     //**********************************************************************************************
    
  
   public void createMaterial() {
        ((MaterialMasseneingabeGenerated) this).setMaterialItem(getPackmaterial().createPackformat(getFormat(),getFüllhöhe(),getGrammGewicht()));
        ((MsObject) this).updateDatabase();
        }

    
   /**
    * Fixed value, independent of any instance state.
    */
   public int getMaterialKategorieAnzahl() {
        return 17;
        }

    
   /**
    * Casts the parent material to Packmaterial, so an entry under another material type fails here
    * with ClassCastException; createMaterial relies on this.
    */
   public Packmaterial getPackmaterial() {
        return (Packmaterial) ((MaterialMasseneingabe) this).getParentMaterial();
        }

    
      //** SQL-Support: Realisierung Parent-Methode
    
   public MsObject getSqlParent() {
        // The SQL parent is the plain object parent.
        return ((MsObject) this).parent();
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

  /**
   * Builds an instance without a parent and prints its toString.
   */
  public static void main(String[] args)
  {
    MsObject test = new PackmaterialMasseneingabe();
    System.out.println("Dummy: " + test.toString());
  } 
   
    
    
}
