package beltavia.system.messages;

public class NoReceiverException
{
}
