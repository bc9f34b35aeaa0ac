/*
 * Shows one pending notice at a time in a single shared floating text view and turns a tap on it
 * into navigation. setContent picks the text by priority: the newest agency item first, then the
 * combine, question and answer text, and it records in showQuestion which kind is showing. A tap
 * opens the screen for that kind and clears or pops the item it showed. It then picks the next
 * item by the same priority and broadcasts a hide request once nothing is left.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.MyAnswerQuestionActivity;
import com.calneto.mobile.activity.MyCreatePoolActivity;
import com.calneto.mobile.activity.MyQuestionActivity;
import com.calneto.mobile.activity.OtherServicesActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.AnswerToastContent;
import com.calneto.mobile.utils.CalneToCommon;

public class AnswerToast extends TextView {
	private float mTouchStartX;
	private float mTouchStartY;

	private float x;
	private float y;

	private Context mContext;

	private OnToastClickListener listener;

	private float mTouchStartX0;

	private AnswerToastContent content;

	/**
	 * 1 机构问答 2 组合问答 3 提问问答，4回答问答
	 */
	private int showQuestion;

	private static AnswerToast floatView ;

    /**
     * The first context passed is kept for the instance's lifetime; later calls ignore their
     * argument.
     */
    public static AnswerToast getInstance(Context context){
		if(floatView==null){
			floatView = new AnswerToast(context);
		}
		return floatView;
    }

    private AnswerToast(Context context) {
        super(context);
        mContext = context;
        setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        setPadding((int) getResources().getDimension(R.dimen.x24), 0, (int) getResources().getDimension(R.dimen.x24), 0);
		this.setBackgroundColor(Color.parseColor("#ea4a4a"));
        this.setAlpha(0.9f);
		this.setTextColor(getResources().getColor(R.color.white));
		this.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.size_small));
    }

	public void setContent(AnswerToastContent content) {
		this.content = content;
		if(content==null){
			showQuestion = 0;
		}
		// Nothing else changes, including the current text and mode, when every source is empty; a
		// null content only resets the mode. Agency items need both the agency and URL lists.
		if(content==null||(TextUtils.isEmpty(content.getAnswer())&&TextUtils.isEmpty(content.getQuestion())&&(content.getAgency()==null||content.getAgencyUrl()==null)&&TextUtils.isEmpty(content.getCombine()))){
			return;
		}
		String str = "";
		// The agency, title and URL lists are used as parallel stacks whose last entries belong
		// together. If the agency list is empty, reading index -1 throws, the text stays as it
		// was, and mode 1 is still set.
		if(content.getAgency()!=null&&content.getAgencyUrl()!=null){
			try {
				str =content.getAgency().get(content.getAgency().size()-1);
				setText(str);
			} catch (Exception e) {
				e.printStackTrace();
			}
				showQuestion = 1;
		}else if(!TextUtils.isEmpty(content.getCombine())){
				str = content.getCombine();
				setText(str);
				showQuestion = 2;
		}else if(!TextUtils.isEmpty(content.getQuestion())){
				str = content.getQuestion();
				setText(str);
				showQuestion = 3;
		}else if(!TextUtils.isEmpty(content.getAnswer())){
				str = content.getAnswer();
				setText(str);
				showQuestion = 4;
		}

	}

	public AnswerToastContent getContent() {
		return content;
	}

    @Override
	public boolean onTouchEvent(MotionEvent event) {

		x = event.getRawX();
		y = event.getRawY() - 25; // 25是系统状态栏的高度

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mTouchStartX = event.getX();
			mTouchStartX0 = event.getRawX();
			mTouchStartY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_UP:
			// This counts as a tap only if the finger ended within 10 px horizontally of where it
			// went down; vertical travel is not checked, and nothing happens while
			// BaseApplication.disableLiveBall is set.
			if (Math.abs(mTouchStartX0 - event.getRawX()) <= 10 && !BaseApplication.disableLiveBall) {
				switch (showQuestion) {
					case 0:
						return true;
					case 1:
						// Opens the newest agency item, then pops it from all three lists; if
						// startActivity throws, nothing is popped. An emptied agency list sets all
						// three lists to null, so setContent and the check below see no agency
						// items.
						try {
							mContext.startActivity(new Intent(mContext, OtherServicesActivity.class)
									.putExtra("other_title",content.getAgencyTitles().get(content.getAgencyTitles().size()-1))
									.putExtra("other_url", CalneToCommon.getKeyUrl(content.getAgencyUrl().get(content.getAgencyUrl().size() - 1))));
							content.getAgency().remove(content.getAgency().size()-1);
							content.getAgencyTitles().remove(content.getAgencyTitles().size()-1);
							content.getAgencyUrl().remove(content.getAgencyUrl().size()-1);
							if(content.getAgency().size()==0){
								content.setAgencyUrl(null);
								content.setAgency(null);
								content.setAgencyTitles(null);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					case 2:
						try {
							mContext.startActivity(new Intent(mContext, MyCreatePoolActivity.class));
							content.setCombine(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					// Modes 3 and 4 open their screen, broadcast an update with type 0 or 1, and
					// clear only the text they showed.
					case 3:
						mContext.startActivity(new Intent(mContext, MyAnswerQuestionActivity.class));
						mContext.sendBroadcast(new Intent().setAction("com.calneto.mobile.update_question").putExtra("update_question_type", 0));
						content.setQuestion(null);
						break;
					case 4:
						mContext.startActivity(new Intent(mContext, MyQuestionActivity.class));
						mContext.sendBroadcast(new Intent().setAction("com.calneto.mobile.update_question").putExtra("update_question_type", 1));
						content.setAnswer(null);
						break;
				}

				// Re-selects by the same priority as setContent, except that agency items here
				// need only a non-empty agency list. Example: with one agency item and a question
				// pending, a tap pops the agency item, the list becomes null, and the question is
				// shown in mode 3.
				if (content != null && content.getAgency() != null && content.getAgency().size() > 0) {
					try {
						setText(content.getAgency().get(content.getAgency().size() - 1));
						showQuestion = 1;
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if (content != null && !TextUtils.isEmpty(content.getCombine())) {
					setText(content.getCombine());
					showQuestion = 2;
				} else if (content != null && !TextUtils.isEmpty(content.getQuestion())) {
					setText(content.getQuestion());
					showQuestion = 3;
				} else if (content != null && !TextUtils.isEmpty(content.getAnswer())) {
					setText(content.getAnswer());
					showQuestion = 4;
				} else {
					showQuestion = 0;
				}
				// The hide broadcast goes out only when no item remains; the view's text is left
				// unchanged.
				if (showQuestion == 0) {
					mContext.sendBroadcast(new Intent("com.calneto.mobile.answer_toast_hide"));
				}
			}
			mTouchStartX = mTouchStartY = 0;
			break;
		}
        return true;
    }

	public interface OnToastClickListener {
		void onClick(boolean isClick);
	}

}
