package beltavia.system;

public class MsAbstractComboBox
{
}
