package beltavia.system;

public class MsEMail
{
}
