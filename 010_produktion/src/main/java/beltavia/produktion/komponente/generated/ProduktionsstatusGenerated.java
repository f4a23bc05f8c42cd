/*
 * Adds one string attribute to the production object base class and reports it to the framework's
 * generic machinery through childs() and ivars(), both of which extend the lists the superclass
 * builds.
 */
package beltavia.produktion.komponente.generated;

public abstract class ProduktionsstatusGenerated extends beltavia.produktion.komponente.AbstractProduktionsObject {
	/*
	* Traumaufbau:
	* ivar:@status, childname:"Status"
	*/
	protected beltavia.system.MsString _status = new beltavia.system.MsString();

   /***************************************************
    *
    * basics.
    *
    ***************************************************/
   public ProduktionsstatusGenerated () {
      super();
   }
   /**
    * Chains to the no-argument constructor, so the superclass setup and the field initializer run
    * before the id is applied.
    */
   public ProduktionsstatusGenerated ( Integer id ) {
      this();
      setId ( id );
   }
   public ProduktionsstatusGenerated ( beltavia.system.MsObject parent ) {
      this();
      setParent ( parent );
   }


   /***************************************************
    *
    * get and set attributes.
    *
    ***************************************************/
   public beltavia.system.MsString getStatus() {
      return _status;
   }

   /**
    * Replaces the held object, so later String updates write into the caller's instance. After a
    * null argument, the String overload throws NullPointerException.
    */
   public void setStatus( beltavia.system.MsString status ) {
      this._status = status;
   }

   /**
    * Changes the existing MsString in place rather than swapping the reference.
    */
   public void setStatus( String statusString ) {
      this._status.set ( statusString );
   }
   /***************************************************
    *
    * ivars and childnames.
    *
    ***************************************************/
   public beltavia.system.MsChilds childs() {
      // Superclass entries come first, then "Status" is appended with the reference held at this
      // moment. A later setStatus(MsString) does not show up in a list that was already returned.
      beltavia.system.MsChilds childs = super.childs();
      childs.add ( "Status", _status );
      return childs;
   }
   public beltavia.system.MsIvars ivars() {
      beltavia.system.MsIvars ivars = super.ivars();
      ivars.add ( "beltavia.system.MsString","status" );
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
