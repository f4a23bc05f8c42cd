package beltavia.system;

public class MsIvars
{
}
