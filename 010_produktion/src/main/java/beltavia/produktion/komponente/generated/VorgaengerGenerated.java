/*
 * Wraps a single reference to a Node on the production object base. Unlike value attributes, the
 * reference starts as null and is passed to the database loader each time it is read.
 */
package beltavia.produktion.komponente.generated;

public abstract class VorgaengerGenerated extends beltavia.produktion.komponente.AbstractProduktionsObject {
	/*
	* Traumaufbau:
	* ein Vorgänger verweist auf genau einen node.
	* ivar:@node, childname:"Node" , getNode, setNode
	*/

	protected beltavia.produktion.komponente.Node _node;

   /***************************************************
    *
    * basics.
    *
    ***************************************************/
   public VorgaengerGenerated () {
      super();
   }
   /**
    * Runs the no-argument constructor first, then applies the id.
    */
   public VorgaengerGenerated ( Integer id ) {
      this();
      setId ( id );
   }
   public VorgaengerGenerated ( beltavia.system.MsObject parent ) {
      this();
      setParent ( parent );
   }


   /***************************************************
    *
    * get and set attributes.
    *
    ***************************************************/
   public beltavia.produktion.komponente.Node getNode() {
      // The load runs on every read, including when _node is still null because setNode was never
      // called.
      beltavia.system.MsSystem.getDatabase().queryLoadObject ( _node );
      return _node;
   }

   /**
    * Stores the reference only; no load happens until the next getNode.
    */
   public void setNode( beltavia.produktion.komponente.Node node ) {
      this._node = node;
   }
   /***************************************************
    *
    * ivars and childnames.
    *
    ***************************************************/
   public beltavia.system.MsChilds childs() {
      beltavia.system.MsChilds childs = super.childs();
      // Registers the current reference as it is, so a walk over the children may receive null for
      // "Node".
      childs.add ( "Node", _node );
      return childs;
   }
   public beltavia.system.MsIvars ivars() {
      beltavia.system.MsIvars ivars = super.ivars();
      ivars.add ( "beltavia.produktion.komponente.Node","node" );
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
