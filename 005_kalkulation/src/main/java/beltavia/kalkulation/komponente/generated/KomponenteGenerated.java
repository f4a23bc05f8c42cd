/*
 * Generated base for a component that wraps one other AbstractKomponente; subclasses must
 * implement initKomponente. The wrapped component is registered as child "Komponente" and as an
 * ivar typed AbstractKomponente. Every read through getKomponente first hands the component to the
 * current Kalkulation's database for loading, while setKomponente only stores the reference.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKomponente;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class KomponenteGenerated extends AbstractKomponente {

    /**
     * No constructor in this class assigns this field, so it stays null until setKomponente or
     * subclass code sets it.
     */
    protected AbstractKomponente _komponente;

    public KomponenteGenerated() {
        super();
    }

    public KomponenteGenerated(Integer id) {
        this();
        this.setId(id);
    }

    public KomponenteGenerated(MsObject parent) {
        this();
        this.setParent(parent);
    }

    public abstract void initKomponente();

    public AbstractKomponente getKomponente() {
        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_komponente);
        return _komponente;
    }

    public void setKomponente(AbstractKomponente componente) {
        this._komponente = componente;
    }

    @Override
    public MsChilds childs() {
        MsChilds childs = super.childs();
        childs.add("Komponente", _komponente);
        return childs;
    }

    @Override
    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.kalkulation.komponente.AbstractKomponente", "komponente");
        return ivars;
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
