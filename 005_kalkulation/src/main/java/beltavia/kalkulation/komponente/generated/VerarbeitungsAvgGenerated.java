/*
 * Extends AvgRecord with two integers, parameter and prozent, and a Zuschuss object. All three are
 * created in the no-argument constructor, which the id and parent constructors call first. The
 * fields are exposed through getters and setters and announced to the framework by childs() and
 * ivars(), which append them after the superclass entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AvgRecord;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.Zuschuss;

public abstract class VerarbeitungsAvgGenerated extends AvgRecord
{
    protected MsInteger _parameter;
    protected MsInteger _prozent;
    protected Zuschuss _zuschuss;

    public VerarbeitungsAvgGenerated()
    {
        super();
        _parameter = new MsInteger();
        _prozent = new MsInteger();
        // Because all three fields are created here, the getters return non-null objects until a
        // setter replaces one with null.
        _zuschuss = new Zuschuss();
    }

    public VerarbeitungsAvgGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public VerarbeitungsAvgGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public MsInteger getParameter()
    { return _parameter; }
    /**
     * The MsInteger overloads swap the held object. The Integer and int overloads write into it,
     * so a caller that kept the result of getParameter sees those later writes; prozent works the
     * same way.
     */
    public void setParameter(MsInteger parameter)
    { _parameter = parameter; }
    public void setParameter(Integer parameter)
    { _parameter.set(parameter); }
    public void setParameter(int parameter)
    { _parameter.set(parameter); }

    public MsInteger getProzent()
    { return _prozent; }
    public void setProzent(MsInteger prozent)
    { _prozent = prozent; }
    public void setProzent(Integer prozent)
    { _prozent.set(prozent); }
    public void setProzent(int prozent)
    { _prozent.set(prozent); }

    public Zuschuss getZuschuss()
    { return _zuschuss; }
    /**
     * Zuschuss has only this object setter, so changing it means replacing the instance held by
     * the field.
     */
    public void setZuschuss(Zuschuss zuschuss)
    { _zuschuss = zuschuss; }

    @Override
    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        childs.add("Parameter", _parameter);
        childs.add("Prozent", _prozent);
        // Both lists name the same three fields; the class string for Zuschuss in ivars() matches
        // the type imported here.
        childs.add("Zuschuss", _zuschuss);
        return childs;
    }

    @Override
    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsInteger", "parameter");
        ivars.add("beltavia.system.MsInteger", "prozent");
        ivars.add("beltavia.system.Zuschuss", "zuschuss");
        return ivars;
    }

    public String infoString()
    {
        return super.infoString(); 
    }
}
