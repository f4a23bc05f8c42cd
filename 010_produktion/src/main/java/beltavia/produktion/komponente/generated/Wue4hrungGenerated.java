/*
 * Carries a name, a short name and a boolean flag on the production object base, all allocated
 * empty at construction. Each attribute has a setter that replaces the wrapper object and
 * overloads that change the held value in place. childs() and ivars() append the three after the
 * superclass entries in matching order.
 */
package beltavia.produktion.komponente.generated;

public abstract class Wue4hrungGenerated extends beltavia.produktion.komponente.AbstractProduktionsObject {
	/*
	* ivar:@name,childname:"Name"
	*/

	protected beltavia.system.MsString _name = new beltavia.system.MsString();
	/*
	* ivar:@kurzName,childname:"KurzName"
	*/

	protected beltavia.system.MsString _kurzName = new beltavia.system.MsString();
	/*
	* true oder false
	*/

	protected beltavia.system.MsBoolean _queryNachkomma = new beltavia.system.MsBoolean();

   /***************************************************
    *
    * basics.
    *
    ***************************************************/
   public Wue4hrungGenerated () {
      super();
   }
   public Wue4hrungGenerated ( Integer id ) {
      this();
      setId ( id );
   }
   public Wue4hrungGenerated ( beltavia.system.MsObject parent ) {
      this();
      setParent ( parent );
   }


   /***************************************************
    *
    * get and set attributes.
    *
    ***************************************************/
   public beltavia.system.MsString getName() {
      return _name;
   }

   /**
    * After the wrapper is replaced, later String updates write into the caller's instance. After a
    * null argument, the String overload throws NullPointerException.
    */
   public void setName( beltavia.system.MsString name ) {
      this._name = name;
   }

   /**
    * Updates the current MsString, so earlier results of getName and childs() see the new value.
    */
   public void setName( String nameString ) {
      this._name.set ( nameString );
   }

   public beltavia.system.MsString getKurzName() {
      return _kurzName;
   }

   public void setKurzName( beltavia.system.MsString kurzName ) {
      this._kurzName = kurzName;
   }

   public void setKurzName( String kurzNameString ) {
      this._kurzName.set ( kurzNameString );
   }

   /**
    * Returns the wrapper itself, not a boolean, so callers can change the flag through its set
    * method.
    */
   public beltavia.system.MsBoolean getQueryNachkomma() {
      return _queryNachkomma;
   }

   public void setQueryNachkomma( beltavia.system.MsBoolean queryNachkomma ) {
      this._queryNachkomma = queryNachkomma;
   }

   /**
    * The boxed overload passes its argument to set unchanged, null included; the primitive one
    * below only ever passes true or false.
    */
   public void setQueryNachkomma( Boolean queryNachkommaBoolean ) {
      this._queryNachkomma.set ( queryNachkommaBoolean );
   }

   public void setQueryNachkomma( boolean queryNachkommaBoolean ) {
      this._queryNachkomma.set ( queryNachkommaBoolean );
   }
   /***************************************************
    *
    * ivars and childnames.
    *
    ***************************************************/
   public beltavia.system.MsChilds childs() {
      // The child names use upper camel case matching the field names, for example "KurzName" for
      // _kurzName.
      beltavia.system.MsChilds childs = super.childs();
      childs.add ( "Name", _name );
      childs.add ( "KurzName", _kurzName );
      childs.add ( "QueryNachkomma", _queryNachkomma );
      return childs;
   }
   public beltavia.system.MsIvars ivars() {
      beltavia.system.MsIvars ivars = super.ivars();
      ivars.add ( "beltavia.system.MsString","name" );
      ivars.add ( "beltavia.system.MsString","kurzName" );
      ivars.add ( "beltavia.system.MsBoolean","queryNachkomma" );
      return ivars;
   }

   
   /***************************************************
    *
    * application methods.
    *
    ***************************************************/
   public void importData ( beltavia.system.ImportedData idata, beltavia.system.xmlmessages.XmlElement xmlMessage ) {
      // Only forwards, so none of the three attributes gets import handling beyond the
      // superclass's.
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
