package app.bootstrap;

import android.content.Context;

import com.zenreria.zdzq.R;

import java.util.List;

/**
 * The text shown while permissions are requested, naming the groups they belong to.
 */
public final class PermissionDescriptions {

    public static String getDescription(Context context, List<String> permissions) {
        String names = PermissionLabels.joinPermissionNames(context,
                PermissionLabels.getPermissionLabels(context, permissions));
        return context.getString(R.string.common_permission_description_message, names);
    }
}
