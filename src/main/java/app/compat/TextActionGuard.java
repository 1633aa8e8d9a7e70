package app.compat;

import accessibility.ActionArguments;

public abstract class TextActionGuard
        extends ActionArguments {
}
