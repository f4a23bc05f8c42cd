package beltavia.system;

public class MsComboBox_
{
}
