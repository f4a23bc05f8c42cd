/*
 * Holds a single string attribute on top of the production object base. It publishes it under the
 * child name "Kostentyp" and the ivar name "kostentyp", appending both to the superclass lists.
 */
package beltavia.produktion.komponente.generated;

public abstract class TransportkostentypGenerated extends beltavia.produktion.komponente.AbstractProduktionsObject {
	/*
	* TRAUMAUFBAU:
	* ivar:@kostentyp, childname:"Kostentyp"
	*/
	protected beltavia.system.MsString _kostentyp = new beltavia.system.MsString();

   /***************************************************
    *
    * basics.
    *
    ***************************************************/
   public TransportkostentypGenerated () {
      super();
   }
   /**
    * Delegates to the no-argument constructor so inherited setup runs before the id is set.
    */
   public TransportkostentypGenerated ( Integer id ) {
      this();
      setId ( id );
   }
   public TransportkostentypGenerated ( beltavia.system.MsObject parent ) {
      this();
      setParent ( parent );
   }


   /***************************************************
    *
    * get and set attributes.
    *
    ***************************************************/
   public beltavia.system.MsString getKostentyp() {
      return _kostentyp;
   }

   /**
    * Swaps in the given instance, after which the String overload writes into that shared object.
    * After a null argument, the String overload throws NullPointerException.
    */
   public void setKostentyp( beltavia.system.MsString kostentyp ) {
      this._kostentyp = kostentyp;
   }

   /**
    * Changes the value of the current MsString without replacing it, so references obtained
    * earlier through getKostentyp or childs() see the new text.
    */
   public void setKostentyp( String kostentypString ) {
      this._kostentyp.set ( kostentypString );
   }
   /***************************************************
    *
    * ivars and childnames.
    *
    ***************************************************/
   public beltavia.system.MsChilds childs() {
      beltavia.system.MsChilds childs = super.childs();
      childs.add ( "Kostentyp", _kostentyp );
      return childs;
   }
   /**
    * The first argument is the fully qualified type name, the second the field name without its
    * leading underscore.
    */
   public beltavia.system.MsIvars ivars() {
      beltavia.system.MsIvars ivars = super.ivars();
      ivars.add ( "beltavia.system.MsString","kostentyp" );
      return ivars;
   }

   
   /***************************************************
    *
    * application methods.
    *
    ***************************************************/
   public void importData ( beltavia.system.ImportedData idata, beltavia.system.xmlmessages.XmlElement xmlMessage ) {
      super.importData ( idata, xmlMessage );
   }

   public beltavia.system.NamedObjectIds getAlleFelder() {
      return super.getAlleFelder();
   }
   
   public String getAsListenElement (beltavia.system.schickimicki.ListenElement element) {
      return super.getAsListenElement(element);
   }

   public String infoString() {
      return super.infoString();
   }
}
