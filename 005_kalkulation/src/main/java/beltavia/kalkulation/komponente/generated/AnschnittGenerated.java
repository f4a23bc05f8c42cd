/*
 * Holds five integer values, Links, Rechts, Oben, Unten and Rundum, each in its own MsInteger
 * holder created by the no-arg constructor. Every value has three setters with different effects:
 * the MsInteger overload swaps in the caller's holder, while the Integer and int overloads write
 * into whatever holder is current. childs() and ivars() list the five holders after the superclass
 * entries, so childs reflects any holder swapped in by a setter.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class AnschnittGenerated extends AbstractKalkulationsObject
{
    protected MsInteger _links;
    protected MsInteger _rechts;
    protected MsInteger _oben;
    protected MsInteger _unten;
    protected MsInteger _rundum;

        public AnschnittGenerated()
        {
                super();
                _links = new MsInteger();
                _rechts = new MsInteger();
                _oben = new MsInteger();
                _unten = new MsInteger();
                _rundum = new MsInteger();
        }

        public AnschnittGenerated(Integer id)
        {
                this();
                this.setId(id);
        }

        public AnschnittGenerated(MsObject parent)
        {
                this();
                this.setParent(parent);
        }

        public MsInteger getLinks()
        {
                return (_links);
        }

        /**
         * Replaces the holder itself: a reference taken earlier from getLinks keeps pointing to
         * the old object, and later setLinks(int) calls write into x, which the caller may still
         * hold.
         */
        public void setLinks(MsInteger x)
        {
                _links = x;
        }

        /**
         * Writes into the current holder instead of replacing it; the int overload below does the
         * same for a primitive.
         */
        public void setLinks(Integer x)
        {
                _links.set(x);
        }

        public void setLinks(int x)
        {
                _links.set(x);
        }

        public MsInteger getRechts()
        {
                return (_rechts);
        }

        public void setRechts(MsInteger x)
        {
                _rechts = x;
        }

        public void setRechts(Integer x)
        {
                _rechts.set(x);
        }

        public void setRechts(int x)
        {
                _rechts.set(x);
        }

        public MsInteger getOben()
        {
                return (_oben);
        }

        public void setOben(MsInteger x)
        {
                _oben = x;
        }

        public void setOben(Integer x)
        {
                _oben.set(x);
        }

        public void setOben(int x)
        {
                _oben.set(x);
        }

        public MsInteger getUnten()
        {
                return (_unten);
        }

        public void setUnten(MsInteger x)
        {
                _unten = x;
        }

        public void setUnten(Integer x)
        {
                _unten.set(x);
        }

        public void setUnten(int x)
        {
                _unten.set(x);
        }

        public MsInteger getRundum()
        {
                return (_rundum);
        }

        /**
         * As with the other MsInteger setters, passing null here leaves the field null, and a
         * later setRundum(int) or setRundum(Integer) would then throw NullPointerException.
         */
        public void setRundum(MsInteger x)
        {
                _rundum = x;
        }

        public void setRundum(Integer x)
        {
                _rundum.set(x);
        }

        public void setRundum(int x)
        {
                _rundum.set(x);
        }

        /**
         * Five entries under capitalized names, each pointing at the holder the field references
         * at the time of the call.
         */
        @Override
        public MsChilds childs()
        {
                MsChilds s = super.childs();

                s.add("Links", _links);
                s.add("Rechts", _rechts);
                s.add("Oben", _oben);
                s.add("Unten", _unten);
                s.add("Rundum", _rundum);

                return (s);
        }

        /**
         * Each field is declared with type beltavia.system.MsInteger and its lowercase-first name.
         */
        @Override
        public MsIvars ivars()
        {
                MsIvars s = super.ivars();

                s.add("beltavia.system.MsInteger", "links");
                s.add("beltavia.system.MsInteger", "rechts");
                s.add("beltavia.system.MsInteger", "oben");
                s.add("beltavia.system.MsInteger", "unten");
                s.add("beltavia.system.MsInteger", "rundum");

                return (s);
        }

        /**
         * Uses only the superclass text; the five values are not added to it.
         */
        @Override
        public String infoString()
        {
                return (super.infoString());
        }

}
