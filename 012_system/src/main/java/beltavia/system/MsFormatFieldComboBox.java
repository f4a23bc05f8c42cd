package beltavia.system;

public class MsFormatFieldComboBox
{
}
