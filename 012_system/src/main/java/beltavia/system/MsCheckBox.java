package beltavia.system;

public class MsCheckBox
{
}
