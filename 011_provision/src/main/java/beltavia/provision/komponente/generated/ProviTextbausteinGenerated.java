/*
 * Bundles a ProviTextbausteinDokument reference, a ProviTextbausteinVariante reference and two
 * MsString texts, kopf and fuss. The two references are passed to the database's queryLoadObject
 * by their getters on every call, while the texts are returned directly. childs and ivars list all
 * four fields in declaration order after the superclass entries.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviTextbausteinDokument;
import beltavia.provision.komponente.ProviTextbausteinVariante;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

abstract public class ProviTextbausteinGenerated extends MsObject
{

    /**
     * Both references have no initializer and are null until setDokument or setVariante assigns
     * them. Each getter passes the current value to queryLoadObject before returning it, every
     * time it is called.
     */
    protected ProviTextbausteinDokument _dokument;
    protected ProviTextbausteinVariante _variante;
    protected MsString _kopf = new MsString();
    protected MsString _fuss = new MsString();

    public ProviTextbausteinGenerated()               { super(); }
    public ProviTextbausteinGenerated(Integer id)     { super(); setId(id); }
    public ProviTextbausteinGenerated(MsObject parent){ super(); setParent(parent); }

    public ProviTextbausteinDokument getDokument() { MsSystem.getDatabase().queryLoadObject(_dokument); return _dokument; }
    public void setDokument(ProviTextbausteinDokument dokument) { this._dokument = dokument; }

    public ProviTextbausteinVariante getVariante() { MsSystem.getDatabase().queryLoadObject(_variante); return _variante; }
    public void setVariante(ProviTextbausteinVariante variante) { this._variante = variante; }

    public MsString getKopf() { return _kopf; }
    /**
     * The MsString overload replaces the held object, while the String overload calls set on the
     * object already there. A reference from getKopf stays current only under the second form, and
     * setFuss follows the same split.
     */
    public void setKopf(MsString text) { this._kopf = text; }
    public void setKopf(String text) { this._kopf.set(text);  }

    public MsString getFuss() { return _fuss; }
    public void setFuss(MsString text) { this._fuss = text; }
    public void setFuss(String text) { this._fuss.set(text);  }

    @Override
    public MsChilds childs()
    {
        // Order of registration is Dokument, Variante, Kopf, Fuss, matching the order of the ivars
        // entries below.
        final MsChilds child = super.childs();
        child.add("Dokument", _dokument);
        child.add("Variante", _variante);
        child.add("Kopf", _kopf);
        child.add("Fuss", _fuss);
        return child;
    }


    @Override
    public MsIvars ivars()
    {
        final MsIvars ivars = super.ivars();
        ivars.add("beltavia.provision.komponente.ProviTextbausteinDokument", "dokument");
        ivars.add("beltavia.provision.komponente.ProviTextbausteinVariante", "variante");
        ivars.add("beltavia.system.MsString", "kopf");
        ivars.add("beltavia.system.MsString", "fuss");
        return ivars;
    }

    @Override
    public void importData(final ImportedData data, final XmlElement importElement) {
        super.importData(data, importElement);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
