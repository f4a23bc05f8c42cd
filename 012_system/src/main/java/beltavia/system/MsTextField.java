package beltavia.system;

public class MsTextField
{
}
