/*
 * Delivery position on TwLieferPosition that adds two ObjectId fields, _lagerTeil and
 * _produktionAnnahme. These are plain ids: unlike the EinkKostenGruppe reference in
 * EinkGutschriftsPositionGenerated, their getters return them directly without a database call.
 * childs() and ivars() append both after the inherited entries in the same order, and the other
 * overrides only forward.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwLieferPosition;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

abstract public class EinkLieferPositionGenerated extends TwLieferPosition {
   /**
    * Both ids start as new ObjectId objects, so the getters return null only if a setter was given
    * null.
    */
   protected ObjectId _lagerTeil = new ObjectId();
   protected ObjectId _produktionAnnahme = new ObjectId();
   
   public EinkLieferPositionGenerated()
   {
   }
   
   public EinkLieferPositionGenerated( Integer systemObjectId )
   {
      this();
      this.setId( systemObjectId );
   }
   
   public EinkLieferPositionGenerated( MsObject initParent )
   {
      this();
      this.setParent( initParent );
   }

   public ObjectId getLagerTeil()
   {
      return( _lagerTeil );
   }
   
   public void setLagerTeil( ObjectId newLagerTeil )
   {
      _lagerTeil = newLagerTeil;
   }

   public ObjectId getProduktionAnnahme()
   {
      return( _produktionAnnahme );
   }
   
   public void setProduktionAnnahme( ObjectId newProduktionAnnahme )
   {
      _produktionAnnahme = newProduktionAnnahme;
   }

   public MsChilds childs()
   {
      MsChilds thisChilds = super.childs();
      // Key LagerTeil pairs with the ivars name lagerTeil, and ProduktionAnnahme with
      // produktionAnnahme, so rename each pair together.
      thisChilds.add( "LagerTeil", _lagerTeil );
      thisChilds.add( "ProduktionAnnahme", _produktionAnnahme );
      return thisChilds;
   }

   public MsIvars ivars()
   {
      MsIvars thisIvars = super.ivars();
      thisIvars.add( "beltavia.system.ObjectId", "lagerTeil" );
      thisIvars.add( "beltavia.system.ObjectId", "produktionAnnahme" );
      return thisIvars;
   }

   public void importData( ImportedData importedData, XmlElement xml )
   {
      // Only the superclass import runs; no step here touches _lagerTeil or _produktionAnnahme.
      super.importData( importedData, xml );
   }
   
   @Override
   public NamedObjectIds getAlleFelder()
   {
      return super.getAlleFelder();
   }

   @Override
   public String getAsListenElement( ListenElement listenElement )
   {
      return super.getAsListenElement( listenElement );
   }

   public String infoString()
   {
      return super.infoString();
   }

}
