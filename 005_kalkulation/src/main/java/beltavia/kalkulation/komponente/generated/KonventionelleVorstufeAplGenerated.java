/*
 * Generated base on AbstractApl that adds one reference, a standard Film. The field is registered
 * as child "StandardFilm" and as an ivar of type Film. getStandardFilm hands it to the current
 * Kalkulation's database for loading on every read, while setStandardFilm only stores the
 * reference.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApl;
import beltavia.kalkulation.komponente.Film;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class KonventionelleVorstufeAplGenerated extends AbstractApl {

    /**
     * No constructor here assigns this field, so it holds null until setStandardFilm or subclass
     * code sets it.
     */
    protected Film _standardFilm;

    public KonventionelleVorstufeAplGenerated() {
        super();
    }

    public KonventionelleVorstufeAplGenerated(Integer id) {
        this();
        this.setId(id);
    }

    public KonventionelleVorstufeAplGenerated(MsObject parent) {
        this();
        this.setParent(parent);
    }

    public Film getStandardFilm() {
        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_standardFilm);
        return _standardFilm;
    }

    public void setStandardFilm(Film filmform) {
        this._standardFilm = filmform;
    }

    @Override
    public MsChilds childs() {
        MsChilds childs = super.childs();
        childs.add("StandardFilm", _standardFilm);
        return childs;
    }

    @Override
    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.kalkulation.komponente.Film", "standardFilm");
        return ivars;
    }

    public String infoString() {
        return super.infoString();
    }
}
