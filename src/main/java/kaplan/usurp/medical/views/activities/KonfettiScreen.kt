/*
 * Shows a celebration screen after a quiz, a quiz review or a finished flashcard deck. It inflates
 * the view binding and lets the base class read the launch extras. It then sets the texts and
 * image for the matching case, starts the confetti stream and plays the sound. fromScreen chooses
 * the case, so getDataFromBundle has to run before setConfetti. Each step is wrapped in a
 * try/catch that only prints the stack trace.
 */
package kaplan.usurp.medical.views.activities

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.KonfettieViewBinding
import kaplan.usurp.medical.utils.GeneralUtil
import nl.dionsegijn.konfetti.emitters.StreamEmitter
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class KonfettiScreen : KonfettiScreenBase() {
    lateinit var binding: KonfettieViewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // getDataFromBundle must follow inflation and precede setConfetti. setConfetti reads
            // the fromScreen and mSharedPrefUtil values set there, and addSound reads
            // alreadyLoaded.
            binding = KonfettieViewBinding.inflate(layoutInflater)
            setContentView(binding.root)
            getDataFromBundle(savedInstanceState)
            setConfetti()
            binding.butGoToDashboard.setOnClickListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun setConfettiDeckButtonForFlashCard() {
        binding.butGoToDashboard.text = getString(R.string.okay)
    }
    private fun setConfetti() {
        try {
            // Matching ignores case; an unknown or null fromScreen keeps the layout's default
            // texts but still starts confetti and sound.
            if (fromScreen.equals("completedDeck", true)) {
                setTextForCompletedDeck()
            } else if (fromScreen.equals("reviewQuiz", true)) {
                setTextForReviewQuiz()
            } else if (fromScreen.equals("quizCompleted", true)) {
                setTextForQuizCompleted()
            }
            initConfetti()
            addSound()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun setTextForQuizCompleted() {
        try {
            // Records that the quiz-completed celebration was shown; the button is relabelled
            // because a tap here leads on to the review screen.
            mSharedPrefUtil.putBoolean("isFirstQuizCompleted", true)
            binding.tvCongrats.text = getString(R.string.good_job)
            binding.tvPracticedCard.text = getString(R.string.quiz_completed)
            binding.butGoToDashboard.text = getString(R.string.menu_review)
            binding.ivConeConfetti.setImageResource(R.drawable.ic_quiz_completed_confetti)
            isPlaySound = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun setTextForReviewQuiz() {
        try {
            // Records that the review celebration was shown; the base class sends this case back
            // through normal back navigation.
            mSharedPrefUtil.putBoolean("isReviewQuizConfettiShown", true)
            binding.tvCongrats.text = getString(R.string.awsome)
            binding.tvPracticedCard.text = getString(R.string.quiz_review)
            binding.butGoToDashboard.text = getString(R.string.okay)
            binding.ivConeConfetti.setImageResource(R.drawable.ic_review_quiz_confetti)
            isPlaySound = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setTextForCompletedDeck() {
        try {
            // Unlike the two quiz cases, this one does not set isPlaySound.
            mSharedPrefUtil.putBoolean("isDeckCompleteShown", true)
            binding.tvCongrats.text = getString(R.string.way_to_go)
            binding.tvPracticedCard.text = getString(R.string.try_another_topic)
            setConfettiDeckButtonForFlashCard()
            binding.ivConeConfetti.setImageResource(R.drawable.ic_signup_icon_confetti)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initConfetti() {
        try {

            // Particles start on a line at y = -50, running from 50 px left of the view to 50 px
            // past its width. They move at direction 0 with speed 1 to 5 and live 5000 ms without
            // fading, emitted at 300 per second with no end time.
            binding.viewKonfetti.build()
                    .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA,Color.BLACK,Color.BLUE)
                    .setDirection(0.0, 0.0)
                    .setSpeed(1f, 5f)
                    .setFadeOutEnabled(false)
                    .setTimeToLive(5000L)
                    .addShapes(Shape.Square, Shape.Circle)
                    .addSizes(Size(6, 5f))
                    .setPosition(-50f, binding.viewKonfetti.width + 50f, -50f, -50f).streamFor(300, StreamEmitter.INDEFINITE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // Same token check as HomeScreenActivity: an expired token triggers getAppToken, otherwise
        // the stored app_token is only logged.
        if (GeneralUtil.isTokenExpired(mSharedPrefUtil)) {
            enrollmentViewModel.getAppToken { serviceResponse, response ->
                if (serviceResponse.isSuccess()) {
                    Log.i("Token Updated", response?.token.toString())
                }
            }
        } else {
            Log.i("Token Update Not Required", mSharedPrefUtil.getString("app_token", "").toString());
        }
    }
}
