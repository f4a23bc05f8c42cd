package beltavia.system;

public class MsRadioButton
{
}
