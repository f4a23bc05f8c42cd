/*
 * Holds one appointment kind as an MsObject with a plain text label, and that label is its whole
 * info string. Only the constructor taking a parent assigns a new id, and the two-argument
 * constructor stores the label after that.
 */
package beltavia.produktion.komponente;

import beltavia.system.MsObject;

public class TerminArt extends MsObject
{

        protected String bezeichnung;
        /**
        *  Constructor for the TerminArt object
        */
        public TerminArt()
        {

        }

        public TerminArt(int id)
        {
                super(id);
        }

        public TerminArt(Integer i)
        {
          super(i);
        }

        /**
         * Unlike the other constructors, this one gives the object a new id as soon as the parent
         * is set.
         */
        public TerminArt(MsObject p)
        {
          super(p);
          this.createId();

        }

        public TerminArt(MsObject noParent, String bezeichnung)
        {
          this(noParent);
          this.bezeichnung = bezeichnung;
        }

        public TerminArt(boolean initObject)
        {
          super(initObject);
        }

        public String getBezeichnung()
        {
          return bezeichnung;
        }

        public void setBezeichnung(String string)
        {
          bezeichnung = string;
        }

        public String infoString()
        {
          return getBezeichnung();
        }

}
