/*
 * Holds a list of packaging materials and can write all their formats as XML. addFormateElement
 * gathers the formats of every contained material into one PackFormate. It then appends each to
 * the given element. initMaterialienWithoutDefault supplies a fresh list of this type.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PackmaterialGenerated;
import beltavia.kalkulation.komponente.generated.PackmaterialienGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class Packmaterialien 
    extends PackmaterialienGenerated
{
    
  public Packmaterialien()
  {
    super();
  }

  public Packmaterialien(Integer pId)
  {
    super(pId);
  }

  public Packmaterialien(MsObject pParent)
  {
      super(pParent);
  }
        
    
     //**********************************************************************************************
     //**********************************************************************************************
     //** gewählte Implementierungen
     //**********************************************************************************************
     //**********************************************************************************************
    
   public void addFormateElement(XmlElement pXmlElement) {
        int i;
        
        // Collecting first emits the formats in material order, then in each material's list
        // order; an empty list appends nothing.
        PackFormate formate = new PackFormate();
        for(i=0;i<size();i++) {
            // Each element is cast to PackmaterialGenerated, so every entry has to be a packaging
            // material.
            formate.addAll(((PackmaterialGenerated) get(i)).getFormate());
            }
        for(i=0;i<formate.size();i++) {
            ((AbstractMaterialFormat) formate.get(i)).appendMaterialAsXmlTo(pXmlElement);
            }
        }
    
   public AbstractMaterialien initMaterialienWithoutDefault() {
        // Uses the no-arg constructor, so the new list has no parent.
        return new Packmaterialien();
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
    MsObject test = new Packmaterialien();
    System.out.println("Dummy: " + test.toString());
  } 
    

   
    
}
