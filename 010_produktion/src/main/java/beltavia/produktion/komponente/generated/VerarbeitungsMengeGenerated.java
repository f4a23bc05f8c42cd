/*
 * Bundles a quantity, a format and an integer allowance on the production object base, each
 * created empty at construction. childs() and ivars() append the three in the same order, Menge,
 * Format, Zuschuss, after whatever the superclass lists. Only Zuschuss can be set from a plain
 * Java value; Menge and Format are replaced as whole objects.
 */
package beltavia.produktion.komponente.generated;

public abstract class VerarbeitungsMengeGenerated extends beltavia.produktion.komponente.AbstractProduktionsObject {
	/*
	* TRAUMAUFBAU
	* ivar:@menge, childname:"Menge", @format, "Format", @zuschuss, "Zuschuss"
	*/
	protected beltavia.system.MsMenge _menge = new beltavia.system.MsMenge();

	/**
	 * Like _menge, this is allocated up front, so the getters return null only after a setter was
	 * passed null.
	 */
	protected beltavia.system.MsFormat _format = new beltavia.system.MsFormat();

	protected beltavia.system.MsInteger _zuschuss = new beltavia.system.MsInteger();

   /***************************************************
    *
    * basics.
    *
    ***************************************************/
   public VerarbeitungsMengeGenerated () {
      super();
   }
   public VerarbeitungsMengeGenerated ( Integer id ) {
      this();
      setId ( id );
   }
   public VerarbeitungsMengeGenerated ( beltavia.system.MsObject parent ) {
      this();
      setParent ( parent );
   }


   /***************************************************
    *
    * get and set attributes.
    *
    ***************************************************/
   public beltavia.system.MsMenge getMenge() {
      return _menge;
   }

   /**
    * No primitive or String overload exists for this attribute. Callers build the MsMenge
    * themselves, and the passed object is then shared with them.
    */
   public void setMenge( beltavia.system.MsMenge menge ) {
      this._menge = menge;
   }

   public beltavia.system.MsFormat getFormat() {
      return _format;
   }

   public void setFormat( beltavia.system.MsFormat format ) {
      this._format = format;
   }

   public beltavia.system.MsInteger getZuschuss() {
      return _zuschuss;
   }

   public void setZuschuss( beltavia.system.MsInteger zuschuss ) {
      this._zuschuss = zuschuss;
   }

   /**
    * Both numeric overloads update the existing MsInteger in place. After a prior
    * setZuschuss(MsInteger), they change the caller's object.
    */
   public void setZuschuss( Integer zuschussInteger ) {
      this._zuschuss.set ( zuschussInteger );
   }

   public void setZuschuss( int zuschussInt ) {
      this._zuschuss.set ( zuschussInt );
   }
   /***************************************************
    *
    * ivars and childnames.
    *
    ***************************************************/
   public beltavia.system.MsChilds childs() {
      // Child names are capitalised while the ivar names below are lower case, for example
      // "Zuschuss" here against "zuschuss" in ivars().
      beltavia.system.MsChilds childs = super.childs();
      childs.add ( "Menge", _menge );
      childs.add ( "Format", _format );
      childs.add ( "Zuschuss", _zuschuss );
      return childs;
   }
   public beltavia.system.MsIvars ivars() {
      beltavia.system.MsIvars ivars = super.ivars();
      ivars.add ( "beltavia.system.MsMenge","menge" );
      ivars.add ( "beltavia.system.MsFormat","format" );
      ivars.add ( "beltavia.system.MsInteger","zuschuss" );
      return ivars;
   }

   
   /***************************************************
    *
    * application methods.
    *
    ***************************************************/
   public void importData ( beltavia.system.ImportedData idata, beltavia.system.xmlmessages.XmlElement xmlMessage ) {
      // Only forwards, so the three attributes here get no import handling beyond the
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
