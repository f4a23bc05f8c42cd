package beltavia.system;

public class SendMail
{
}
