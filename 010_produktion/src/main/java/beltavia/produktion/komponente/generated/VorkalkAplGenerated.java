/*
 * Holds a name, a calculation id and a reference to an ArbeitsbereichCluster on the production
 * object base. The two value attributes are allocated up front, while the cluster reference stays
 * null until set and goes through the database loader whenever it is read. childs() and ivars()
 * append all three, in the same order, after the superclass entries.
 */
package beltavia.produktion.komponente.generated;

public abstract class VorkalkAplGenerated extends beltavia.produktion.komponente.AbstractProduktionsObject {
	/*
	* Traumaufbau:
	*
	* Eine VorkalkApl hält einen Verweis auf einen ArbeitsbereichCluster.
	*
	* ivar:@name,childname:"Name", @kalkulationsId, childname:"KalkulationsId",
	*      @arbeitsbereichCluster, childname:"ArbeitsbereichCluster"
	*/

	protected beltavia.system.MsString _name = new beltavia.system.MsString();

	/**
	 * This attribute can only be replaced as a whole object; no overload takes a plain value.
	 */
	protected beltavia.system.ObjectId _kalkulationsId = new beltavia.system.ObjectId();

	protected beltavia.produktion.komponente.ArbeitsbereichCluster _arbeitsbereichCluster;

   /***************************************************
    *
    * basics.
    *
    ***************************************************/
   public VorkalkAplGenerated () {
      super();
   }
   /**
    * Chains to the no-argument constructor so inherited setup runs before setId.
    */
   public VorkalkAplGenerated ( Integer id ) {
      this();
      setId ( id );
   }
   public VorkalkAplGenerated ( beltavia.system.MsObject parent ) {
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

   public void setName( beltavia.system.MsString name ) {
      this._name = name;
   }

   /**
    * Writes into the existing MsString, so anything holding the object from getName sees the
    * change.
    */
   public void setName( String nameString ) {
      this._name.set ( nameString );
   }

   public beltavia.system.ObjectId getKalkulationsId() {
      return _kalkulationsId;
   }

   public void setKalkulationsId( beltavia.system.ObjectId kalkulationsId ) {
      this._kalkulationsId = kalkulationsId;
   }

   /**
    * Calls queryLoadObject on every read, even when no cluster has been set and the field is null.
    */
   public beltavia.produktion.komponente.ArbeitsbereichCluster getArbeitsbereichCluster() {
      beltavia.system.MsSystem.getDatabase().queryLoadObject ( _arbeitsbereichCluster );
      return _arbeitsbereichCluster;
   }

   /**
    * Only stores the reference; loading is left to the getter.
    */
   public void setArbeitsbereichCluster( beltavia.produktion.komponente.ArbeitsbereichCluster arbeitsbereichCluster ) {
      this._arbeitsbereichCluster = arbeitsbereichCluster;
   }
   /***************************************************
    *
    * ivars and childnames.
    *
    ***************************************************/
   public beltavia.system.MsChilds childs() {
      beltavia.system.MsChilds childs = super.childs();
      childs.add ( "Name", _name );
      childs.add ( "KalkulationsId", _kalkulationsId );
      // Adds the raw field rather than getArbeitsbereichCluster(), so this entry is not run
      // through the loader and may be null.
      childs.add ( "ArbeitsbereichCluster", _arbeitsbereichCluster );
      return childs;
   }
   public beltavia.system.MsIvars ivars() {
      beltavia.system.MsIvars ivars = super.ivars();
      ivars.add ( "beltavia.system.MsString","name" );
      ivars.add ( "beltavia.system.ObjectId","kalkulationsId" );
      // Like the value attributes, the cluster is registered by its fully qualified class name and
      // by its field name without the underscore.
      ivars.add ( "beltavia.produktion.komponente.ArbeitsbereichCluster","arbeitsbereichCluster" );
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
