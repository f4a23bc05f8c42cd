/*
 * Adds no attributes of its own: every field and every childs() and ivars() entry comes from the
 * working-day base class, and the overrides here only forward to it.
 */
package beltavia.produktion.komponente.generated;

public abstract class SonderschichtGenerated extends beltavia.produktion.komponente.AbstractArbeitsTage {

	/*
	* Traumaufbau:
	* Sonderschicht erbt alle Ivars und Childnames von AbstractArbeitsTage.
	*/

   /***************************************************
    *
    * basics.
    *
    ***************************************************/
   public SonderschichtGenerated () {
      super();
   }
   /**
    * Runs the no-argument constructor first, so superclass setup is complete before setId runs.
    */
   public SonderschichtGenerated ( Integer id ) {
      this();
      setId ( id );
   }
   public SonderschichtGenerated ( beltavia.system.MsObject parent ) {
      this();
      setParent ( parent );
   }

   
   /***************************************************
    *
    * application methods.
    *
    ***************************************************/
   public void importData ( beltavia.system.ImportedData idata, beltavia.system.xmlmessages.XmlElement xmlMessage ) {
      // Forwards unchanged, so import behaviour is exactly the superclass's.
      super.importData ( idata, xmlMessage );
   }

   public String infoString() {
      return super.infoString();
   }
}
