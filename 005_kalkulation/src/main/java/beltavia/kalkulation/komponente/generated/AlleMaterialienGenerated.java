/*
 * Base for an object that owns fourteen material-related child collections, each created once in
 * the no-arg constructor with this object passed as its parent. The set methods never swap a
 * collection out; they call fillFrom on the existing one, so a reference taken from a getter stays
 * valid and sees the new contents. childs() and ivars() extend the superclass lists with one entry
 * per collection, by capitalized child name and by fully qualified type plus field name. The id
 * and parent constructors run the no-arg constructor first, so every collection exists before
 * setId or setParent is called.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.AlleFarbwechselFaktoren;
import beltavia.kalkulation.komponente.AlleWaschFaktoren;
import beltavia.kalkulation.komponente.BestandteileTypen;
import beltavia.kalkulation.komponente.FarbenMakros;
import beltavia.kalkulation.komponente.FaserrichtungTypen;
import beltavia.kalkulation.komponente.GestrichenTypen;
import beltavia.kalkulation.komponente.KleinmaterialTypen;
import beltavia.kalkulation.komponente.Laufrichtungen;
import beltavia.kalkulation.komponente.MaterialKategorien;
import beltavia.kalkulation.komponente.MaterialStati;
import beltavia.kalkulation.komponente.Oberflue4chenwirkungTypen;
import beltavia.kalkulation.komponente.PlattenTypen;
import beltavia.kalkulation.komponente.ProofTypen;
import beltavia.kalkulation.komponente.SatinierTypen;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class AlleMaterialienGenerated extends AbstractKalkulationsObject
{
    /**
     * Each collection field is assigned only in the constructor; nothing in this class reassigns
     * it, and the getters hand out these same instances.
     */
    protected MaterialStati _materialStati;
    protected PlattenTypen _plattenTypen;
    protected KleinmaterialTypen _kleinmaterialTypen;
    protected ProofTypen _proofTypen;
    protected Laufrichtungen _laufrichtungen;
    protected BestandteileTypen _bestandteileTypen;
    protected GestrichenTypen _gestrichenTypen;
    protected SatinierTypen _satinierTypen;
    protected FaserrichtungTypen _faserrichtungTypen;
    /**
     * The field, its accessors and the strings in childs and ivars use the spelling with ä, while
     * the type name keeps its own spelling; keep each string exactly as written, since childs and
     * ivars refer to the members only through these strings.
     */
    protected Oberflue4chenwirkungTypen _oberflächenwirkungTypen;
    protected AlleWaschFaktoren _alleWaschFaktoren;
    protected AlleFarbwechselFaktoren _alleFarbwechselFaktoren;
    protected FarbenMakros _farbenMakros;
    protected MaterialKategorien _materialKategorien;

        /**
         * Builds every collection up front with this object as its parent; since nothing in this
         * class sets a field to null afterwards, no getter here returns null.
         */
        public AlleMaterialienGenerated()
        {
                super();
                _materialStati = new MaterialStati(this);
                _plattenTypen = new PlattenTypen(this);
                _kleinmaterialTypen = new KleinmaterialTypen(this);
                _proofTypen = new ProofTypen(this);
                _laufrichtungen = new Laufrichtungen(this);
                _bestandteileTypen = new BestandteileTypen(this);
                _gestrichenTypen = new GestrichenTypen(this);
                _satinierTypen = new SatinierTypen(this);
                _faserrichtungTypen = new FaserrichtungTypen(this);
                _oberflächenwirkungTypen = new Oberflue4chenwirkungTypen(this);
                _alleWaschFaktoren = new AlleWaschFaktoren(this);
                _alleFarbwechselFaktoren = new AlleFarbwechselFaktoren(this);
                _farbenMakros = new FarbenMakros(this);
                _materialKategorien = new MaterialKategorien(this);
        }

        /**
         * Chaining to this() first guarantees the fourteen collections exist before the id is set.
         */
        public AlleMaterialienGenerated(Integer id)
        {
                this();
                this.setId(id);
        }

        /**
         * Same order as the id constructor: collections first, then setParent on this object
         * itself, not on the children.
         */
        public AlleMaterialienGenerated(MsObject parent)
        {
                this();
                this.setParent(parent);
        }

        /**
         * Refills rather than replaces: the MaterialStati instance created in the constructor is
         * kept and filled from x, so a reference obtained earlier from getMaterialStati sees the
         * new contents. What fillFrom does with an empty or null x is decided by the collection
         * class.
         */
        public void setMaterialStati(MsCollection x)
        {
                _materialStati.fillFrom(x);
        }

        /**
         * Returns the live collection held by this object, not a copy, so changes made through it
         * also show up in what childs() lists.
         */
        public MaterialStati getMaterialStati()
        {
                return (_materialStati);
        }

        public void setPlattenTypen(MsCollection x)
        {
                _plattenTypen.fillFrom(x);
        }

        public PlattenTypen getPlattenTypen()
        {
                return (_plattenTypen);
        }

        public void setKleinmaterialTypen(MsCollection x)
        {
                _kleinmaterialTypen.fillFrom(x);
        }

        public KleinmaterialTypen getKleinmaterialTypen()
        {
                return (_kleinmaterialTypen);
        }

        public void setProofTypen(MsCollection x)
        {
                _proofTypen.fillFrom(x);
        }

        public ProofTypen getProofTypen()
        {
                return (_proofTypen);
        }

        public void setLaufrichtungen(MsCollection x)
        {
                _laufrichtungen.fillFrom(x);
        }

        public Laufrichtungen getLaufrichtungen()
        {
                return (_laufrichtungen);
        }

        public void setBestandteileTypen(MsCollection x)
        {
                _bestandteileTypen.fillFrom(x);
        }

        public BestandteileTypen getBestandteileTypen()
        {
                return (_bestandteileTypen);
        }

        public void setGestrichenTypen(MsCollection x)
        {
                _gestrichenTypen.fillFrom(x);
        }

        public GestrichenTypen getGestrichenTypen()
        {
                return (_gestrichenTypen);
        }

        public void setSatinierTypen(MsCollection x)
        {
                _satinierTypen.fillFrom(x);
        }

        public SatinierTypen getSatinierTypen()
        {
                return (_satinierTypen);
        }

        public void setFaserrichtungTypen(MsCollection x)
        {
                _faserrichtungTypen.fillFrom(x);
        }

        public FaserrichtungTypen getFaserrichtungTypen()
        {
                return (_faserrichtungTypen);
        }

        public void setOberflächenwirkungTypen(MsCollection x)
        {
                _oberflächenwirkungTypen.fillFrom(x);
        }

        public Oberflue4chenwirkungTypen getOberflächenwirkungTypen()
        {
                return (_oberflächenwirkungTypen);
        }

        public void setAlleWaschFaktoren(MsCollection x)
        {
                _alleWaschFaktoren.fillFrom(x);
        }

        public AlleWaschFaktoren getAlleWaschFaktoren()
        {
                return (_alleWaschFaktoren);
        }

        public void setAlleFarbwechselFaktoren(MsCollection x)
        {
                _alleFarbwechselFaktoren.fillFrom(x);
        }

        public AlleFarbwechselFaktoren getAlleFarbwechselFaktoren()
        {
                return (_alleFarbwechselFaktoren);
        }

        public void setFarbenMakros(MsCollection x)
        {
                _farbenMakros.fillFrom(x);
        }

        public FarbenMakros getFarbenMakros()
        {
                return (_farbenMakros);
        }

        /**
         * Last of the fourteen setters; each delegates to fillFrom on the field of the same name,
         * so adding a collection means a field, its construction in the constructor, this pair of
         * methods, and entries in both childs and ivars.
         */
        public void setMaterialKategorien(MsCollection x)
        {
                _materialKategorien.fillFrom(x);
        }

        public MaterialKategorien getMaterialKategorien()
        {
                return (_materialKategorien);
        }

        /**
         * Starts from the superclass list and appends the fourteen collections in field
         * declaration order under the accessor-style capitalized names, so the superclass entries
         * come first.
         */
        @Override
        public MsChilds childs()
        {
                MsChilds s = super.childs();

                s.add("MaterialStati", _materialStati);
                s.add("PlattenTypen", _plattenTypen);
                s.add("KleinmaterialTypen", _kleinmaterialTypen);
                s.add("ProofTypen", _proofTypen);
                s.add("Laufrichtungen", _laufrichtungen);
                s.add("BestandteileTypen", _bestandteileTypen);
                s.add("GestrichenTypen", _gestrichenTypen);
                s.add("SatinierTypen", _satinierTypen);
                s.add("FaserrichtungTypen", _faserrichtungTypen);
                s.add("OberflächenwirkungTypen", _oberflächenwirkungTypen);
                s.add("AlleWaschFaktoren", _alleWaschFaktoren);
                s.add("AlleFarbwechselFaktoren", _alleFarbwechselFaktoren);
                s.add("FarbenMakros", _farbenMakros);
                s.add("MaterialKategorien", _materialKategorien);

                return (s);
        }

        /**
         * Appends, after the superclass entries, one pair per collection: the fully qualified
         * class name and the field name without underscore and with a lowercase first letter, e.g.
         * _plattenTypen becomes plattenTypen with type
         * beltavia.kalkulation.komponente.PlattenTypen.
         */
        @Override
        public MsIvars ivars()
        {
                MsIvars s = super.ivars();

                s.add("beltavia.kalkulation.komponente.MaterialStati", "materialStati");
                s.add("beltavia.kalkulation.komponente.PlattenTypen", "plattenTypen");
                s.add("beltavia.kalkulation.komponente.KleinmaterialTypen", "kleinmaterialTypen");
                s.add("beltavia.kalkulation.komponente.ProofTypen", "proofTypen");
                s.add("beltavia.kalkulation.komponente.Laufrichtungen", "laufrichtungen");
                s.add("beltavia.kalkulation.komponente.BestandteileTypen", "bestandteileTypen");
                s.add("beltavia.kalkulation.komponente.GestrichenTypen", "gestrichenTypen");
                s.add("beltavia.kalkulation.komponente.SatinierTypen", "satinierTypen");
                s.add("beltavia.kalkulation.komponente.FaserrichtungTypen", "faserrichtungTypen");
                s.add("beltavia.kalkulation.komponente.Oberflue4chenwirkungTypen", "oberflächenwirkungTypen");
                s.add("beltavia.kalkulation.komponente.AlleWaschFaktoren", "alleWaschFaktoren");
                s.add("beltavia.kalkulation.komponente.AlleFarbwechselFaktoren", "alleFarbwechselFaktoren");
                s.add("beltavia.kalkulation.komponente.FarbenMakros", "farbenMakros");
                s.add("beltavia.kalkulation.komponente.MaterialKategorien", "materialKategorien");

                return (s);
        }

        /**
         * Adds nothing of its own; the text comes entirely from the superclass.
         */
        @Override
        public String infoString()
        {
                return (super.infoString());
        }

}
