/*
 * Represents an entry whose info text is the value held by getString(). The parent constructor
 * links it to a parent and adds it to the system database, and getSqlParent returns that parent.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkKontaktArtGenerated;

public class VerkKontaktArt extends VerkKontaktArtGenerated
{

   //
   // Methods
   //

   public VerkKontaktArt() {

   }

   public VerkKontaktArt(final Integer id) {
      super(id);
   }

   public VerkKontaktArt(final MsObject parent) {
      this(); // delegate
      setParent(parent);           // Setzt den Parent
      MsSystem.getDatabase().addObject(this);      // Fuegt Objekt in Datenbank ein
   }


   // main-Funktion
   public static void main(String[] args) {
      MsObject dummy = new VerkKontaktArt();
      System.out.println("Dummy: " + dummy.toString());
   }

   /**
    * @return parent
    */
   public MsObject getSqlParent() {
      return parent();
   }

   public String infoString() {
      String ret;
      // Unwraps the holder with get(), so a null getString() throws NullPointerException.
      ret = this.getString().get();
      return(ret);
   }
}
