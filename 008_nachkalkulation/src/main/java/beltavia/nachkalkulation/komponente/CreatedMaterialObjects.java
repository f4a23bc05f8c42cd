/*
 * Holds CreatedMaterialObject entries and turns them into one XML element, with one child per
 * non-null entry.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class CreatedMaterialObjects
	extends MsAbstractCollection
{

   // Normaler Konstruktor
   public CreatedMaterialObjects()
   {

      super();

   }


   // Konstruktor für die Datenbank
   public CreatedMaterialObjects(Integer objectNumber)
   {

      super(objectNumber);

   }


   // Konstruktor für den parent
   public CreatedMaterialObjects(MsObject parent)
   {

      super(parent);

   }


   public CreatedMaterialObjects(boolean dummy)
   {

      super(dummy);

   }
   
   /**
    * The returned element is not attached to any parent, and an empty collection gives an element
    * with no children. Null slots are skipped, so the child count can be smaller than size().
    */
   public XmlElement asXmlElement(String collectionString, String messageString, String kategorieString, String materialString)
   {

      XmlElement thisXmlElement = new XmlElement(collectionString);
      
      for (int i = 0; i < size(); i++)
      {
         if (get(i) != null)
         {
            get(i).appendAsXmlElementTo(thisXmlElement, messageString, kategorieString, materialString);
         }
      }
      
      return thisXmlElement;
   }   

   /**
    * The cast fails with ClassCastException if some other type was added to elements.
    */
   public CreatedMaterialObject get(int iIndex) {
		return (CreatedMaterialObject) elements.get(iIndex);
	}


	/**
	 * Needs at least one element, because an empty collection passes index -1 to get.
	 */
	public CreatedMaterialObject last()
	   {
	      return get(size()-1);
	   }
}
